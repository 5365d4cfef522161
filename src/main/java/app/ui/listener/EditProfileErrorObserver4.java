/*
 * Shows or clears an error on the code field of the activity's binding, based on a string value. A
 * null or empty string clears the field's error. Any other text is set as the field's error and,
 * unless the activity's unusedFlag is true, the field also requests focus.
 */
package app.ui.listener;

import android.widget.EditText;

import com.lanlevia.app.view.activity.EditProfileActivity;

import app.databinding.FragmentLoginBinding;

public final class EditProfileErrorObserver4 implements p.r.r_2 {

    public final EditProfileActivity activity;

    public EditProfileErrorObserver4(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // The value must be a String or null; any other type fails this cast.
        String error = (String) obj;
        if (error == null || error.length() == 0) {
            FragmentLoginBinding binding = activity.binding;
            EditText input = binding == null ? null : binding.codeField;
            if (input != null) {
                input.setError(null);
            }
        } else {
            FragmentLoginBinding binding = activity.binding;
            EditText input = binding == null ? null : binding.codeField;
            if (input != null) {
                input.setError(error);
            }
            // Focus is requested only after the error has been set, so the field already shows the
            // message when it gains focus.
            if (!activity.unusedFlag) {
                FragmentLoginBinding focusBinding = activity.binding;
                if (focusBinding != null && focusBinding.codeField != null) {
                    focusBinding.codeField.requestFocus();
                }
            }
        }
    }
}
