/*
 * Shows a String error on the profile form's password field. A null or empty value clears the
 * field's error. Any other text is set as the error and, unless the activity's unusedFlag is true,
 * moves focus to the field.
 */
package app.ui.listener;

import android.widget.EditText;

import com.lanlevia.app.view.activity.EditProfileActivity;

import app.databinding.FragmentLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileInputErrorObserver implements p.r.r_2 {
    public final EditProfileActivity activity;

    @Override
    public final void a(Object obj) {
        EditProfileActivity editProfileActivity = this.activity;
        String str = (String) obj;
        int none = EditProfileActivity.NONE;
        Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        // Starts true, so both null and "" count as empty; only a string of length one or more
        // sets it to false.
        boolean isEmpty = true;
        if (str != null && str.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            FragmentLoginBinding fragmentLoginBinding = editProfileActivity.binding;
            EditText editText = fragmentLoginBinding == null ? null : fragmentLoginBinding.passwordField;
            if (editText == null) {
                return;
            }
            // Passing null to setError removes the error and its icon from the field.
            editText.setError(null);
            return;
        }
        FragmentLoginBinding fragmentLoginBinding2 = editProfileActivity.binding;
        EditText editText2 = fragmentLoginBinding2 == null ? null : fragmentLoginBinding2.passwordField;
        if (editText2 != null) {
            editText2.setError(str);
        }
        // Focus is requested only after the error is set, so the field already carries the message
        // when it gains focus.
        if (!editProfileActivity.unusedFlag) {
            FragmentLoginBinding fragmentLoginBinding3 = editProfileActivity.binding;
            EditText editText3 = fragmentLoginBinding3 != null ? fragmentLoginBinding3.passwordField : null;
            if (editText3 == null) {
                return;
            }
            editText3.requestFocus();
        }
    }

    public ProfileInputErrorObserver(EditProfileActivity activity) {
        this.activity = activity;
    }
}
