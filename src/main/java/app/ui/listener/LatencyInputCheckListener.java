/*
 * When its radio button is checked, switches the audio setting form to manual latency entry. The
 * other radio button is cleared, the top group is hidden, the bottom group is shown, and the input
 * field is filled with the stored "CalibratedLatency" value. It then refreshes the save button
 * state and wires btnCancel to an AudioLatencySaveListener.
 */
package app.ui.listener;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AudioSettingActivity;

import app.databinding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LatencyInputCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AudioSettingActivity activity;
    /**
     * Created on first use and reused, so repeated checks share one watcher object instead of
     * creating a new one each time.
     */
    private AudioSettingTextWatcher textWatcher;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AudioSettingActivity audioSettingActivity = this.activity;
        int calibrationCount = AudioSettingActivity.INITIAL_CALIBRATION_COUNT;
        Intrinsics.checkNotNullParameter(audioSettingActivity, "this$0");
        // An uncheck does nothing here.
        if (isChecked) {
            FormBinding formBinding = audioSettingActivity.binding;
            RadioButton radioButton = formBinding == null ? null : formBinding.rbFirst;
            if (radioButton != null) {
                radioButton.setChecked(false);
            }
            FormBinding formBinding2 = audioSettingActivity.binding;
            ViewGroup topGroup = formBinding2 == null ? null : formBinding2.clTop;
            if (topGroup != null) {
                topGroup.setVisibility(8);
            }
            FormBinding formBinding3 = audioSettingActivity.binding;
            ViewGroup bottomGroup = formBinding3 == null ? null : formBinding3.clBottom;
            if (bottomGroup != null) {
                bottomGroup.setVisibility(0);
            }
            FormBinding formBinding4 = audioSettingActivity.binding;
            EditText editText = formBinding4 == null ? null : formBinding4.edtInput;
            if (editText != null) {
                if (textWatcher == null) {
                    textWatcher = new AudioSettingTextWatcher(audioSettingActivity);
                }
                // Removing before adding keeps the same watcher from being registered twice when
                // the button is checked again.
                editText.removeTextChangedListener(textWatcher);
                // The watcher is attached before setText below, so it is notified when the stored
                // value is written into the field.
                editText.addTextChangedListener(textWatcher);
            }
            SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
            SharedPrefsHelper prefsHelper = companion.getInstance(audioSettingActivity);
            // Throws if the helper cannot be obtained, before the field is filled.
            Intrinsics.checkNotNull(prefsHelper);
            Integer num = (Integer) prefsHelper.get("CalibratedLatency");
            // A missing stored value shows as 0.
            int intValue = num != null ? num.intValue() : 0;
            FormBinding formBinding5 = audioSettingActivity.binding;
            EditText editText2 = formBinding5 == null ? null : formBinding5.edtInput;
            if (editText2 != null) {
                editText2.setText(String.valueOf(intValue));
            }
            // Called after the text is set, so the save button state reflects the stored value.
            audioSettingActivity.updateSaveButtonState();
            FormBinding formBinding6 = audioSettingActivity.binding;
            Button button = formBinding6 != null ? formBinding6.btnCancel : null;
            if (button == null) {
                return;
            }
            // Returning early on a null btnCancel skips only this last step.
            button.setOnClickListener(new AudioLatencySaveListener(audioSettingActivity));
        }
    }

    public LatencyInputCheckListener(AudioSettingActivity activity) {
        this.activity = activity;
    }
}
