/*
 * Click handler that checks the first radio button in the audio setting screen's form binding.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import app.databinding.FormBinding;
import com.lanlevia.app.view.activity.AudioSettingActivity;

public final class AudioSettingSelectClickListener implements View.OnClickListener {
   public final AudioSettingActivity activity;

   public AudioSettingSelectClickListener(AudioSettingActivity audioSettingActivity) {
      this.activity = audioSettingActivity;
   }

   @Override
   public final void onClick(View view) {
      AudioSettingActivity activity = this.activity;
      FormBinding binding = activity.binding;
      RadioButton button;
      // A null binding leaves the button null, so the click then does nothing instead of throwing.
      if (binding == null) {
         button = null;
      } else {
         button = binding.rbFirst;
      }
      if (button != null) {
         // Calling setChecked(true) on a button that is already checked changes nothing.
         button.setChecked(true);
      }
   }
}
