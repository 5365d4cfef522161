/*
 * Touch handler that, on a press or a move, focuses the MixerTrackView's pan seek bar and posts
 * TRUE to its armed live value.
 */
package app.menu.actions;

import android.view.MotionEvent;
import android.view.View;

public final class SearchBarTouchListener implements View.OnTouchListener {
    public final MixerTrackView searchBar;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MixerTrackView trackView = this.searchBar;
        // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE.
        if (event.getAction() == 0 || event.getAction() == 2) {
            trackView.panSeekBar.requestFocus();
            trackView.getArmedLive().postValue(Boolean.TRUE);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }

    public SearchBarTouchListener(MixerTrackView searchBar) {
        this.searchBar = searchBar;
    }
}
