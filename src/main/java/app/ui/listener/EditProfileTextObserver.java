/*
 * Copies a String into the email field of the edit-profile screen's binding, so the field mirrors
 * the latest value delivered.
 */
package app.ui.listener;

import android.widget.EditText;

import com.lanlevia.app.view.activity.EditProfileActivity;

import app.databinding.FragmentLoginBinding;

public final class EditProfileTextObserver implements p.r.r_2 {
    public final EditProfileActivity activity;

    public EditProfileTextObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        EditProfileActivity editProfileActivity = this.activity;
        String str = (String) obj;
        int i = EditProfileActivity.NONE5;
        FragmentLoginBinding fragmentLoginBinding = editProfileActivity.binding;
        if (fragmentLoginBinding != null) {
            EditText editText = fragmentLoginBinding.emailField;
            if (editText != null) {
                // Null becomes an empty string, so the field is cleared instead of keeping the
                // previous text; a missing binding or field is simply skipped.
                editText.setText(str == null ? "" : str);
            }
        }
    }
}
