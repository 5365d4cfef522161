/*
 * Makes a radio button one of three mutually exclusive options. When it becomes checked, the
 * activity's optionOneRadio and optionThreeRadio are unchecked. When it is unchecked nothing
 * happens, so this listener never clears the other two on that event.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.BaseOptionsBinding;
import com.lanlevia.app.view.activity.MediaFilterActivity;

import s.n.b.h;

public final class MediaFilterCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final MediaFilterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        MediaFilterActivity this$0 = this.activity;
        final int i = MediaFilterActivity.INITIAL_STATE;
        h.e(this$0, "this$0");
        // Only a change to checked reacts. Without this guard, the setChecked(false) calls below
        // would also run whenever this button is cleared.
        if (checked) {
            BaseOptionsBinding baseOptionsBinding = this$0.binding;
            RadioButton radioButton = null;
            RadioButton radioButton2;
            // When binding is null, each radio button lookup yields null and its setChecked call
            // is skipped.
            if (baseOptionsBinding == null) {
                radioButton2 = null;
            } else {
                radioButton2 = baseOptionsBinding.optionThreeRadio;
            }
            if (radioButton2 != null) {
                radioButton2.setChecked(false);
            }
            // binding is read again here instead of reusing the earlier value, so the second
            // button is looked up from the field as it is at this moment.
            BaseOptionsBinding baseOptionsBinding2 = this$0.binding;
            if (baseOptionsBinding2 != null) {
                radioButton = baseOptionsBinding2.optionOneRadio;
            }
            if (radioButton != null) {
                radioButton.setChecked(false);
            }
        }
    }

    public MediaFilterCheckedChangeListener2(MediaFilterActivity mediaFilterActivity) {
        this.activity = mediaFilterActivity;
    }
}
