/*
 * Copies a string passed to a into the activity's country field, but only when the field does not
 * already show that text.
 */
package app.ui.listener;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.FragmentLoginBinding;

import com.lanlevia.app.view.activity.EditProfileActivity;

import p.r.r_2;

public final class EditProfileTextObserver4 implements r_2 {
    public final EditProfileActivity activity;

    public EditProfileTextObserver4(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void a(Object obj) {
        String text = (String) obj;
        FragmentLoginBinding binding = activity.binding;
        Editable editable = null;
        if (binding != null) {
            AppCompatEditText textInput = binding.countryField;
            if (textInput != null) {
                editable = textInput.getText();
            }
        }
        // Only update the field when its content differs, to avoid resetting the cursor
        if (!String.valueOf(editable).equals(text)) {
            binding = activity.binding;
            if (binding != null) {
                AppCompatEditText textInput = binding.countryField;
                if (textInput != null) {
                    textInput.setText(text);
                }
            }
        }
    }
}
