/*
 * Click handler that dismisses its dialog first and then asks the sound player activity to show
 * the record audio or video dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDialogListener(Dialog dialog, SoundPlayerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
        this.activity.showRecordAudioVideoDialog();
    }
}
