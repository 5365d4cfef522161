/*
 * Click handler that clears the media filter choice by unchecking all three option radio buttons
 * in the binding, in the order two, three, one.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import app.databinding.BaseOptionsBinding;
import com.lanlevia.app.view.activity.MediaFilterActivity;

public final class MediaFilterClearClickListener implements View.OnClickListener {
   public final MediaFilterActivity activity;

   public MediaFilterClearClickListener(MediaFilterActivity mediaFilterActivity) {
      this.activity = mediaFilterActivity;
   }

   @Override
   public final void onClick(View view) {
      MediaFilterActivity activity = this.activity;
      BaseOptionsBinding binding = activity.binding;
      RadioButton firstButton = null;
      RadioButton secondButton;
      // The binding is read from the activity again before each button. A null binding or button
      // only skips that option, so a missing view never throws here.
      if (binding == null) {
         secondButton = null;
      } else {
         secondButton = binding.optionTwoRadio;
      }
      if (secondButton != null) {
         secondButton.setChecked(false);
      }
      BaseOptionsBinding binding2 = activity.binding;
      RadioButton thirdButton;
      if (binding2 == null) {
         thirdButton = null;
      } else {
         thirdButton = binding2.optionThreeRadio;
      }
      if (thirdButton != null) {
         thirdButton.setChecked(false);
      }
      BaseOptionsBinding binding3 = activity.binding;
      if (binding3 != null) {
         firstButton = binding3.optionOneRadio;
      }
      if (firstButton != null) {
         // Unchecking all three leaves no option selected, and setChecked(false) on a button that
         // is already unchecked changes nothing.
         firstButton.setChecked(false);
      }
   }
}
