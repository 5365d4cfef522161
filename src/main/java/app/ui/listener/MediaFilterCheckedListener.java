/*
 * Checked-change listener that clears the first two media filter radio buttons when the option it
 * is attached to turns on. It calls setChecked(false) on each one through the activity's binding,
 * and skips any button the binding does not provide.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.MediaFilterActivity;

import app.databinding.BaseOptionsBinding;

/** Unchecks the other media filter options when this one gets checked. */
public final class MediaFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaFilterActivity activity;

    public MediaFilterCheckedListener(MediaFilterActivity mediaFilterActivity) {
        this.activity = mediaFilterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MediaFilterActivity activity = this.activity;
        // Acting only on a check means that if the setChecked(false) calls below come back through
        // this listener with isChecked false, they do nothing further.
        if (isChecked) {
            BaseOptionsBinding binding = activity.binding;
            RadioButton platformRadio = null;
            RadioButton mineRadio;
            if (binding == null) {
                mineRadio = null;
            } else {
                mineRadio = binding.optionOneRadio;
            }
            if (mineRadio != null) {
                mineRadio.setChecked(false);
            }
            BaseOptionsBinding currentBinding = activity.binding;
            if (currentBinding != null) {
                platformRadio = currentBinding.optionTwoRadio;
            }
            if (platformRadio != null) {
                platformRadio.setChecked(false);
            }
        }
    }
}
