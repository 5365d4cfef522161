/*
 * Pushes values from a string stream into the password field of the profile editor's binding,
 * writing only when they differ, so an equal value leaves the field untouched.
 */
package app.ui.listener;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.EditProfileActivity;

import java.util.Objects;

import app.databinding.FragmentLoginBinding;

public final class EditProfileTextObserver3 implements Observer<String> {
  public final EditProfileActivity activity;
  
  public EditProfileTextObserver3(EditProfileActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(String it) {
    EditProfileActivity activity = this.activity;
    {
      FragmentLoginBinding binding = activity.binding;
      // Stays null when the binding or the field is missing.
      Editable editable = null;
      if (binding != null) {
        AppCompatEditText passwordField = binding.passwordField;
        if (passwordField != null) {
          editable = passwordField.getText();
        }
      }
      // the text is set only when it differs from the field's current text
      if (!Objects.equals(String.valueOf(editable), it)) {
        FragmentLoginBinding binding1 = activity.binding;
        if (binding1 != null) {
          EditText passwordField = binding1.passwordField;
          if (passwordField != null) {
            passwordField.setText(it);
          }
        }
      }
    }
  }
}
