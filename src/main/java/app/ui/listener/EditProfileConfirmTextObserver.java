/*
 * Pushes a confirm-text string into the confirm field of the edit profile screen. It writes the
 * string only when it differs from what the field already shows. A missing binding or field turns
 * each step into a no-op.
 */
package app.ui.listener;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.FragmentLoginBinding;
import com.lanlevia.app.view.activity.EditProfileActivity;
import p.r.r_2;

public final class EditProfileConfirmTextObserver implements r_2 {
    public final EditProfileActivity activity;

    public EditProfileConfirmTextObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        EditProfileActivity activity = this.activity;
        // A null confirm never equals the current text, so it always goes on to setText.
        String confirm = (String) obj;
        int NONE = EditProfileActivity.NONE5;
        FragmentLoginBinding fragmentLoginBinding = activity.binding;
        // Stays null when the binding or field is absent, and String.valueOf turns that null into
        // the text "null" for the comparison below.
        Editable editable = null;
        if (fragmentLoginBinding != null) {
            AppCompatEditText appCompatEditText = fragmentLoginBinding.confirmField;
            if (appCompatEditText != null) {
                editable = appCompatEditText.getText();
            }
        }
        // only update the field when its text differs, to avoid resetting the cursor
        if (!String.valueOf(editable).equals(confirm)) {
            FragmentLoginBinding fragmentLoginBinding2 = activity.binding;
            EditText editText = fragmentLoginBinding2 == null ? null : fragmentLoginBinding2.confirmField;
            if (editText != null) {
                editText.setText(confirm);
            }
        }
    }
}
