/*
 * Shows or clears a validation error on the country field of the edit profile screen, based on a
 * message string. A null or empty message clears the error and sets activity.unusedFlag to false.
 * Any other message becomes the field's error text, the field requests focus, and the flag is set
 * to true.
 */
package app.ui.listener;

import android.widget.EditText;

import app.databinding.FragmentLoginBinding;
import com.lanlevia.app.view.activity.EditProfileActivity;
import p.r.r_2;

public final class EditProfileCountryErrorObserver implements r_2 {
    public final EditProfileActivity activity;

    public EditProfileCountryErrorObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        EditProfileActivity activity = this.activity;
        String confirm = (String) obj;
        int NONE = EditProfileActivity.NONE5;
        boolean z = false;
        EditText editText = null;
        // Null and "" both count as no error, but a blank such as " " has length 1 and is shown as
        // an error.
        if (confirm == null || confirm.length() == 0) {
            z = true;
        }
        if (z) {
            FragmentLoginBinding fragmentLoginBinding = activity.binding;
            EditText editText2 = fragmentLoginBinding == null ? null : fragmentLoginBinding.countryField;
            if (editText2 != null) {
                editText2.setError(null);
            }
            // The flag is updated even when the binding or field is absent, so it follows the
            // message rather than the view.
            activity.unusedFlag = false;
            return;
        }
        FragmentLoginBinding fragmentLoginBinding2 = activity.binding;
        if (fragmentLoginBinding2 != null) {
            editText = fragmentLoginBinding2.countryField;
        }
        if (editText != null) {
            editText.setError(confirm);
        }
        FragmentLoginBinding fragmentLoginBinding3 = activity.binding;
        EditText editText3 = fragmentLoginBinding3 != null ? fragmentLoginBinding3.countryField : null;
        if (editText3 != null) {
            editText3.requestFocus();
        }
        activity.unusedFlag = true;
    }
}
