/*
 * Keeps two filter options from being on together: when the watched button becomes checked, the
 * video option in the filter binding is unchecked.
 */
package app.ui.listener;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.databinding.FilterBindingBase;
import com.lanlevia.app.view.activity.MyWorkFilterActivity;

public final class MyWorkFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyWorkFilterActivity activity;

    public MyWorkFilterCheckedListener(MyWorkFilterActivity myWorkFilterActivity) {
        this.activity = myWorkFilterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MyWorkFilterActivity activity = this.activity;
        // Unchecking the watched button does nothing, so both options can end up off.
        if (isChecked) {
            FilterBindingBase binding = activity.binding;
            RadioButton button;
            if (binding == null) {
                button = null;
            } else {
                button = binding.cbVideo;
            }
            if (button != null) {
                // setChecked(false) fires the video button's own change listeners, if it has any.
                button.setChecked(false);
            }
        }
    }
}
