/*
 * Copies each received string into the name field of the edit profile screen's binding.
 */
package app.ui.listener;

import android.widget.EditText;

import app.databinding.FragmentLoginBinding;
import com.lanlevia.app.view.activity.EditProfileActivity;

public final class EditProfileTextConsumer implements p.r.r_2 {
   public final EditProfileActivity activity;

   public EditProfileTextConsumer(EditProfileActivity editProfileActivity) {
      this.activity = editProfileActivity;
   }

   @Override
   public final void a(Object object) {
      EditProfileActivity activity = this.activity;
      String value = (String) object;
      FragmentLoginBinding binding = activity.binding;
      if (binding != null) {
         EditText text = binding.nameField;
         if (text != null) {
            // A null value clears the field by writing an empty string, and a null binding or
            // field skips the update entirely.
            text.setText(value == null ? "" : value);
         }
      }
   }
}
