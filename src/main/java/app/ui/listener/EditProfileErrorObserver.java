/*
 * Observer that mirrors an error message onto the edit-profile screen's confirm field. A null or
 * empty message clears the field's error, and any other text is set as the error and the field
 * takes focus. The binding is read again for each step, and a null binding or field is skipped.
 */
package app.ui.listener;

import android.widget.EditText;

import app.databinding.FragmentLoginBinding;
import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.EditProfileActivity;

public final class EditProfileErrorObserver implements Observer {

    public final EditProfileActivity activity;

    public EditProfileErrorObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileActivity editProfileActivity = this.activity;
        String str = (String) obj;
        int i = EditProfileActivity.NONE5;
        EditText editText = null;
        // Null and an empty string both count as no error, and the early return leaves focus
        // wherever it already is.
        if (str == null || str.length() == 0) {
            FragmentLoginBinding fragmentLoginBinding = editProfileActivity.binding;
            EditText editText1;
            if (fragmentLoginBinding == null) {
                editText1 = null;
            } else {
                editText1 = fragmentLoginBinding.confirmField;
            }
            if (editText1 != null) {
                editText1.setError(null);
            }
            return;
        }
        FragmentLoginBinding fragmentLoginBinding2 = editProfileActivity.binding;
        if (fragmentLoginBinding2 != null) {
            editText = fragmentLoginBinding2.confirmField;
        }
        if (editText != null) {
            editText.setError(str);
        }
        // Focus moves to the field only when a message was just set on it.
        FragmentLoginBinding fragmentLoginBinding3 = editProfileActivity.binding;
        if (fragmentLoginBinding3 != null) {
            EditText editText2 = fragmentLoginBinding3.confirmField;
            if (editText2 != null) {
                editText2.requestFocus();
            }
        }
    }
}
