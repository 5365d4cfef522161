/*
 * Runnable that writes one log line under the tag PlayNowIssue with the mixer stage number it was
 * built with, e.g. stage 3 logs "Mixer stage - 3".
 */
package audio.mixer;

import com.lanlevia.app.model.soundlog.SoundLogs;
import com.lanlevia.app.soundplayer.SoundNDKPlayer;

public final class MixerStageLogger implements Runnable {
    public final int stage;

    public MixerStageLogger(int stage) {
        this.stage = stage;
    }

    @Override
    public final void run() {
        int i = stage;
        int i2 = SoundNDKPlayer.defaultState;
        SoundLogs.i("PlayNowIssue", String.format("Mixer stage - %s", new Object[]{Integer.valueOf(i)}));
    }
}
