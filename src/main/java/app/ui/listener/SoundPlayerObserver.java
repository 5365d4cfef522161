/*
 * Turns looping on or off in the shared SongPlayer when callback a delivers a Boolean. It reads
 * the playback position and its fraction of the song length; when looping is enabled it takes the
 * section around that position as the loop range, falling back to 1300 ms before the song end, and
 * logs the selection. The seek view and the player then both receive the on/off state with that
 * fraction.
 */
package app.ui.listener;

import android.os.Bundle;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.audio.core.AnalyticsTracker;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.view.activity.SoundPlayerActivity;

import p.r.r_2;

public final class SoundPlayerObserver implements r_2 {
    public final SoundPlayerActivity activity;

    public SoundPlayerObserver(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        SoundPlayerActivity soundPlayerActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SoundPlayerActivity.RECORD_REQUEST_CODE_UNUSED;
        // SongPlayer.instance is created lazily before every use in this method, so each read of
        // the shared player first makes sure one exists.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer = SongPlayer.instance;
        long currentPosition = songPlayer.getCurrentPosition();
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer2 = SongPlayer.instance;
        // durationMs is the position divided by resolveDuration(), e.g. 30000 / 120000 = 0.25, and
        // is passed on as the progress point.
        float durationMs = (float) (((double) currentPosition) / songPlayer2.resolveDuration());
        // Both stay -1 when looping is switched off, so setLoopParams then receives no range.
        long startTime = -1;
        long endTime = -1;
        if (bool.booleanValue()) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer songPlayer3 = SongPlayer.instance;
            SoundPlay soundPlay = songPlayer3.soundPlay;
            // Start and end of the section containing the current position; the end may come back
            // as -1, which is handled below.
            startTime = soundPlay.sections().startSectionPosition(currentPosition);
            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer songPlayer4 = SongPlayer.instance;
            SoundPlay soundPlay2 = songPlayer4.soundPlay;
            endTime = soundPlay2.sections().endSectionPosition(currentPosition);
            // Without a section end, loop up to shortly before the end of the song.
            if (endTime == -1) {
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = new SongPlayer(null);
                }

                SongPlayer songPlayer5 = SongPlayer.instance;
                SoundPlay soundPlay3 = songPlayer5.soundPlay;
                // Example: a 180000 ms song with no section end loops up to 178700.
                endTime = soundPlay3.durationMs() - 1300;
            }

            if (SongPlayer.instance == null) {
                SongPlayer.instance = new SongPlayer(null);
            }

            SongPlayer songPlayer6 = SongPlayer.instance;
            SoundPlay soundPlay4 = songPlayer6.soundPlay;

            Song song;
            if (soundPlay4 == null) {
                song = null;
            } else {
                song = soundPlay4.song();
            }

            // When no tracker is returned the Loop_Selected event is not logged; the bundle
            // carries the song's id, title and artist.
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance(soundPlayerActivity);
            if (tracker != null) {
                Bundle bundle = new Bundle();
                bundle.putString("song_id", song.getId());
                bundle.putString("song_title", song.getTitle());
                bundle.putString("song_artist", song.getArtist());
                tracker.logEvent("Loop_Selected", bundle);
            }
        }
        MainPanelBinding binding = soundPlayerActivity.binding;
        // The seek view and the player get the same flag and fraction so the display and the
        // playback loop state agree.
        binding.seekView.setProgressActive(bool.booleanValue(), durationMs);
        if (SongPlayer.instance == null) {
            SongPlayer.instance = new SongPlayer(null);
        }
        SongPlayer songPlayer7 = SongPlayer.instance;
        songPlayer7.setLoopParams(bool.booleanValue(), startTime, endTime, durationMs);
    }
}
