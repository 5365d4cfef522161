/*
 * Once the watched button becomes checked, the option-two and option-three radio buttons of the
 * media filter are unchecked, so only one of these options stays selected. Unchecking the watched
 * button changes nothing.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.BaseOptionsBinding;
import com.lanlevia.app.view.activity.MediaFilterActivity;

public final class MediaFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaFilterActivity activity;

    public MediaFilterCheckedChangeListener(MediaFilterActivity mediaFilterActivity) {
        this.activity = mediaFilterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MediaFilterActivity mediaFilterActivity = this.activity;
        // Only a change to checked matters. When z is false the button is being unchecked, and the
        // other options keep their state.
        if (z) {
            BaseOptionsBinding baseOptionsBinding = mediaFilterActivity.binding;
            RadioButton radioButton = null;
            // A missing binding or radio button is skipped rather than thrown on, so a call made
            // before the layout is bound does nothing.
            RadioButton radioButton2 = baseOptionsBinding == null ? null : baseOptionsBinding.optionThreeRadio;
            if (radioButton2 != null) {
                radioButton2.setChecked(false);
            }
            BaseOptionsBinding baseOptionsBinding2 = mediaFilterActivity.binding;
            if (baseOptionsBinding2 != null) {
                radioButton = baseOptionsBinding2.optionTwoRadio;
            }
            if (radioButton != null) {
                radioButton.setChecked(false);
            }
        }
    }
}
