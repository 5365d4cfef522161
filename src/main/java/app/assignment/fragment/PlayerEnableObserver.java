/*
 * Sets the held mixer channel to solo for every Boolean it receives. setSolo is always called with
 * true, so a false value still turns solo on.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;
import p.r.r_2;

public final class PlayerEnableObserver implements r_2 {
    public PlayerEnableObserver(MixerChannel mixerChannel) {
        this.player = mixerChannel;
    }

    public final MixerChannel player;

    @Override
    public final void a(Object obj) {
        MixerChannel player = this.player;
        Boolean bool = (Boolean) obj;
        int i = TrackViewsFragment.INITIAL_INDEX;
        player.setSolo(true);
    }
}
