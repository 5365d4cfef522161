package app.ui.listener;

import com.lanlevia.app.view.activity.SoundPlayerActivity;

import app.audio.mixer.SongPlayer;
import app.databinding.MainPanelBinding;
import app.menu.actions.TimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import p.r.r_2;

/**
 * On each emitted value, unless the user is seeking, reads the player's position and duration. It
 * jumps back to the loop start when looping reaches the loop end. It then shows elapsed time in
 * footerText and remaining time in headerText, and sets the seek bar to the fraction played.
 */
public final class SoundPlayerProgressObserver implements r_2 {
    public final SoundPlayerActivity activity;

    public SoundPlayerProgressObserver(SoundPlayerActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        // While isSeeking is set, the labels and seek bar are left alone, so these updates do not
        // override the user's drag.
        if (!activity.isSeeking) {
            long position = SongPlayer.getInstance().getCurrentPosition();
            long duration = SongPlayer.getInstance().resolveDuration();
            // While looping, jump back to the loop start shortly before the loop end
            if (SongPlayer.getInstance().looping && position >= SongPlayer.getInstance().loopEnd - 80) {
                if (SongPlayer.getInstance().loopStart == -1L) {
                    position = 0L;
                } else {
                    position = SongPlayer.getInstance().loopStart;
                }
                SongPlayer.getInstance().player.seek(position);
                // The local position is updated as well, so this update already shows the loop
                // start rather than the end.
                SongPlayer.getInstance().player.setCurrentPosition(position);
            }
            MainPanelBinding binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.footerText.setText(TimeFormatter.formatTime(position));
            MainPanelBinding binding2 = activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.headerText.setText(TimeFormatter.formatTime(duration - position));
            MainPanelBinding binding3 = activity.binding;
            Intrinsics.checkNotNull(binding3);
            // The fraction is computed in double and then narrowed to float; for example, position
            // 30000 of duration 120000 gives 0.25.
            binding3.seekView.setProgress((float) ((double) position / duration));
        }
    }
}
