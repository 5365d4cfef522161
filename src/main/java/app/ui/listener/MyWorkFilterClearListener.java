/*
 * Click handler for clearing the my-work filter: it unchecks the audio and video radio buttons in
 * the activity's binding. The binding is read again before each button, and a null binding or
 * button is skipped instead of failing.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioButton;

import app.databinding.FilterBindingBase;

import com.lanlevia.app.view.activity.MyWorkFilterActivity;

public final class MyWorkFilterClearListener implements View.OnClickListener {

    public final MyWorkFilterActivity activity;

    public MyWorkFilterClearListener(MyWorkFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        FilterBindingBase binding = this.activity.binding;
        RadioButton second = null;
        RadioButton first;
        if (binding == null) {
            first = null;
        } else {
            first = binding.cbAudio;
        }
        if (first != null) {
            first.setChecked(false);
        }
        FilterBindingBase binding1 = this.activity.binding;
        if (binding1 != null) {
            second = binding1.cbVideo;
        }
        if (second != null) {
            second.setChecked(false);
        }
    }
}
