/*
 * Clicking closes the dialog and clears the activity's isFinishDialogShowing flag, so code that
 * reads the flag afterwards sees no finish dialog open.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final SoundPlayerActivity activity;

    public SoundPlayerDialogClickListener2(Dialog dialog, SoundPlayerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
        activity.isFinishDialogShowing = false;
    }
}
