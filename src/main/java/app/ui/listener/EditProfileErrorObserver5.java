/*
 * Shows a String error on the phone field of the edit-profile activity's binding. The binding and
 * field are re-read and null-checked at every step, so nothing happens before the binding exists.
 */
package app.ui.listener;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.databinding.FragmentLoginBinding;

import com.lanlevia.app.view.activity.EditProfileActivity;

public final class EditProfileErrorObserver5 implements Observer {

    public final EditProfileActivity activity;


    public EditProfileErrorObserver5(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        String error = (String) var1;
        EditText field = null;
        // A null or empty message means no error, so any earlier error shown on the field is
        // cleared.
        if (error == null || error.length() == 0) {
            FragmentLoginBinding binding = activity.binding;
            EditText field1;
            if (binding == null) {
                field1 = null;
            } else {
                field1 = binding.phoneField;
            }
            if (field1 != null) {
                field1.setError(null);
            }
        } else {
            FragmentLoginBinding binding = activity.binding;
            if (binding != null) {
                field = binding.phoneField;
            }
            if (field != null) {
                field.setError(error);
            }
            // When unusedFlag is false, focus also moves to the phone field so the user lands on
            // the bad input.
            if (!activity.unusedFlag) {
                FragmentLoginBinding binding1 = activity.binding;
                if (binding1 != null) {
                    EditText field1 = binding1.phoneField;
                    if (field1 != null) {
                        field1.requestFocus();
                    }
                }
            }
        }
    }
}
