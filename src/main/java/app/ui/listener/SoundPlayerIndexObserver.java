/*
 * Handles a track index passed to a for the sound player screen. For an index below the size of
 * the list held since construction, it mutes that channel in the shared SongPlayer, hides the
 * first frame panel, shows the activity's overlay and records whether the chosen track is vocal.
 * Any index equal to or above the list size is ignored. SongPlayer.instance is created with a null
 * argument whenever it is absent, so getChannel is never called on a missing player.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.audio.mixer.MixerChannel;
import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;

import com.lanlevia.app.model.SoundTrack;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import java.util.List;

import p.r.r_2;

public final class SoundPlayerIndexObserver implements r_2 {
    /**
     * Stored as Object and cast to List on each call. Only its size is read, as the upper bound
     * for the index.
     */
    public final Object list;

    public final SoundPlayerActivity activity;

    public SoundPlayerIndexObserver(Object obj, SoundPlayerActivity soundPlayerActivity) {
        this.list = obj;
        this.activity = soundPlayerActivity;
    }

    @Override
    public final void a(Object obj) {
        Integer index = (Integer) obj;
        int size = ((List) list).size();
        // With 4 tracks, indices 0 to 3 pass and 4 is ignored. A null Integer throws when unboxed
        // here.
        if (size > index.intValue()) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            // The player at the selected index is muted before playback is restarted or prepared.
            MixerChannel previousPlayer = SongPlayer.instance.getChannel(index);
            if (previousPlayer != null) {
                previousPlayer.mute();
            }
            MainPanelBinding binding = activity.binding;
            ViewGroup overlayPanel = binding == null ? null : binding.frameOne;
            if (overlayPanel != null) {
                overlayPanel.setVisibility(View.GONE);
            }
            // Both branches show the overlay. Only while a song is playing is the stored seek
            // position reset to 0 first.
            if (SongPlayer.instance.isPlaying) {
                activity.lastSeekPosition = 0L;
                activity.showOverlay();
            } else {
                activity.showOverlay();
            }
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }
            MixerChannel currentPlayer = SongPlayer.instance.getChannel(index);
            // The selected track counts as vocal when its type mentions "vocal"
            boolean isVocal = false;
            if (currentPlayer != null) {
                SoundTrack soundTrack = currentPlayer.getSoundTrack();
                if (soundTrack != null) {
                    String type = soundTrack.type();
                    if (type != null) {
                        // A type of "Lead Vocals" lowercases to "lead vocals" and matches, while
                        // "Drums" does not. A missing channel, track or type leaves the flag
                        // false.
                        isVocal = type.toLowerCase().contains("vocal");
                    }
                }
            }
            activity.isVocalTrack = isVocal;
            Log.e("Hello", "Hello");
        }
    }
}
