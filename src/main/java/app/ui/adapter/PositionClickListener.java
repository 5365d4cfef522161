/*
 * Publishes the row position captured at construction as the owning SoundTrackAdapter's selected
 * track index when the row is tapped. The index is not refreshed if rows later move.
 */
package app.ui.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final SoundTrackAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        SoundTrackAdapter owner = this.owner;
        int position = this.position;
        s.n.b.h.e(owner, "this$0");
        owner.selectedTrackIndex.setValue(position);
    }

    public PositionClickListener(final SoundTrackAdapter soundTrackAdapter, final int position) {
        this.owner = soundTrackAdapter;
        this.position = position;
    }
}
