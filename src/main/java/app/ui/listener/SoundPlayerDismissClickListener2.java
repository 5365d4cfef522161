/*
 * Closes the sound player's dialog and clears isRecordPending on the activity, so a recording that
 * was waiting on this dialog is no longer marked pending.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import s.n.b.h;

public final class SoundPlayerDismissClickListener2 implements View.OnClickListener {
    public final Dialog $dialog;
    public final SoundPlayerActivity this$0;

    @Override
    public final void onClick(View it) {
        Dialog $dialog = this.$dialog;
        SoundPlayerActivity this$0 = this.this$0;
        final int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        h.e($dialog, "$dialog");
        h.e(this$0, "this$0");
        $dialog.dismiss();
        // The flag is cleared only after dismiss has been called; both the dialog and the activity
        // come from the constructor.
        this$0.isRecordPending = false;
    }

    public SoundPlayerDismissClickListener2(Dialog dialog, SoundPlayerActivity soundPlayerActivity) {
        this.$dialog = dialog;
        this.this$0 = soundPlayerActivity;
    }
}
