/*
 * Seeks the sound player to the start of a chosen section. An emitted index is looked up among the
 * raw sections of the shared SongPlayer's current sound, and the activity seeks to that section's
 * timestamp. A negative index or an empty section list is ignored.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.SoundSections;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.Objects;

import app.audio.mixer.SongPlayer;

public final class SoundSectionSeekObserver implements Observer<Integer> {
    public final SoundPlayerActivity activity;

    public SoundSectionSeekObserver(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged( Integer it) {
        SoundPlayerActivity activity = this.activity;
        {
            // the shared player is created on first use
            if(SongPlayer.instance == null){
                SongPlayer.instance = new SongPlayer(null);
            }
            SongPlayer songPlayer = SongPlayer.instance;
            // The player must already hold a sound: a null soundPlay throws here, even when the
            // index is negative.
            Objects.requireNonNull(songPlayer);
            SoundPlay playItem = songPlayer.soundPlay;
            Objects.requireNonNull(playItem);
            SoundSections soundSections = playItem.sections();
            // Example: index 2 with three sections seeks to the third section's timestamp; index
            // -1 or an empty list does nothing.
            if (it.intValue() >= 0 && soundSections.getRawSections().size() > 0) {
                if(SongPlayer.instance == null){
                    SongPlayer.instance = new SongPlayer(null);
                }

                SongPlayer companion = SongPlayer.instance;
                Objects.requireNonNull(companion);
                SoundPlay playItem2 = companion.soundPlay;
                Objects.requireNonNull(playItem2);
                activity.seekTo(playItem2.sections().getRawSections().get(it.intValue()).getTimeStamp());
            }
        }
    }
}
