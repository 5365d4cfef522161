/*
 * Takes a Boolean and tells the shared PlayingSong to replay on true or pause on false, then has
 * the PlayButtonController update its icon.
 */
package app.menu.actions;

import com.lanlevia.app.model.PlayingSong;

public final class PlaySongObserver implements p.r.r_2 {
    public final PlayButtonController fragment;

    @Override
    public final void a(Object value) {
        PlayButtonController controller = this.fragment;
        Boolean bool = (Boolean) value;
        if (bool) {
            PlayingSong.Companion.instance().replaySong();
        } else {
            PlayingSong.Companion.instance().pauseSong();
        }
        // This runs after either branch, so the icon update always follows the replay or pause
        // call.
        controller.updateIcon();
    }

    public PlaySongObserver(PlayButtonController fragment) {
        this.fragment = fragment;
    }
}
