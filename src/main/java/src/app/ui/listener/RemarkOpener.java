/*
 * Ignores the value passed to a and starts RemarkSubmitActivity from the sound player with
 * startActivityForResult and request code 201. The outcome comes back to the sound player's
 * onActivityResult with that code.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import p.r.r_2;

public final class RemarkOpener implements r_2 {

    public final SoundPlayerActivity activity;

    public RemarkOpener(SoundPlayerActivity soundPlayerActivity) {
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void a(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        soundPlayerActivity.startActivityForResult(new Intent(soundPlayerActivity, RemarkSubmitActivity.class), 201);
    }
}
