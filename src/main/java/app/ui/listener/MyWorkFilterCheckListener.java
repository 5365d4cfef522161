/*
 * When the watched button becomes checked, the cbAudio radio button in the activity's binding is
 * unchecked; an uncheck event changes nothing.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lanlevia.app.view.activity.MyWorkFilterActivity;

import app.databinding.FilterBindingBase;

public final class MyWorkFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MyWorkFilterActivity activity;

    public MyWorkFilterCheckListener(MyWorkFilterActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            FilterBindingBase binding = activity.binding;
            RadioButton rbOtherStatus;
            // A null binding or a null cbAudio field turns the uncheck into a no-op instead of
            // throwing.
            if (binding == null) {
                rbOtherStatus = null;
            } else {
                rbOtherStatus = binding.cbAudio;
            }
            if (rbOtherStatus != null) {
                rbOtherStatus.setChecked(false);
            }
        }
    }
}
