/*
 * On a click, closes the dialog, clears the activity's isRecordChoiceNeeded flag and shows the
 * manual instrument dialog. The flag is cleared first, so it is already false when
 * showManualInstrumentDialog runs.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDismissListener2 implements View.OnClickListener {

    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDismissListener2(Dialog dialog, SoundPlayerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.isRecordChoiceNeeded = false;
        activity.showManualInstrumentDialog();
    }
}
