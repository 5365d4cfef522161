/*
 * Observer that copies an observed string into the activity's phone field. It writes only when the
 * field's current text differs, so a value that already matches makes no setText call.
 */
package app.ui.listener;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.EditProfileActivity;

import app.databinding.FragmentLoginBinding;

/** Updates the input text when the observed value differs from it. */
public final class EditProfileTextObserver5 implements Observer {
    public final EditProfileActivity activity;

    public EditProfileTextObserver5(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileActivity activity = this.activity;
        String value = (String) obj;
        FragmentLoginBinding binding = activity.binding;
        Editable editable = null;
        if (binding != null) {
            AppCompatEditText input = binding.phoneField;
            if (input != null) {
                editable = input.getText();
            }
        }
        // A null Editable becomes the text "null" here, so a missing field still compares as
        // different and reaches the null checks below. A null observed value never compares equal,
        // so it is passed to setText.
        if (!String.valueOf(editable).equals(value)) {
            FragmentLoginBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                EditText input = currentBinding.phoneField;
                if (input != null) {
                    input.setText(value);
                }
            }
        }
    }
}
