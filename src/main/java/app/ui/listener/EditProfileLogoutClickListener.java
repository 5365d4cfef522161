/*
 * Handles the confirming button of a logout dialog. It dismisses the dialog, pauses playback, logs
 * out and opens the login screen as a fresh task, then finishes the profile screen.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.audio.core.LogoutHelper;
import app.audio.mixer.SongPlayer;
import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.activity.LoginActivity;

import java.util.Objects;

public final class EditProfileLogoutClickListener implements DialogInterface.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileLogoutClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditProfileActivity editProfileActivity = this.activity;
        dialogInterface.dismiss();
        // The shared SongPlayer is created on demand, so pause() has an instance to act on even if
        // nothing has played yet.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        Objects.requireNonNull(songPlayer);
        songPlayer.pause();
        LogoutHelper.logout(editProfileActivity);
        Intent intent = new Intent(editProfileActivity, LoginActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, which clears every
        // screen in the existing task so back cannot return to a screen from before logout.
        intent.setFlags(268468224);
        editProfileActivity.startActivity(intent);
        editProfileActivity.finish();
    }
}
