/*
 * Click handler on a resume dialog: it records the shared player's current position in the
 * activity's lastSeekPosition, closes the dialog and shows the overlay.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

public final class SoundPlayerResumeListener implements View.OnClickListener {
    public final SoundPlayerActivity activity;
    public final Dialog dialog;

    public SoundPlayerResumeListener(SoundPlayerActivity soundPlayerActivity, Dialog dialog) {
        this.activity = soundPlayerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Dialog dialog = this.dialog;
        // The player is created on demand, so reading the position never hits a null instance.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer player = SongPlayer.instance;
        // The position is taken before dismissing, so it holds where playback stood at the moment
        // of the click.
        soundPlayerActivity.lastSeekPosition = player.getCurrentPosition();
        dialog.dismiss();
        soundPlayerActivity.showOverlay();
    }
}
