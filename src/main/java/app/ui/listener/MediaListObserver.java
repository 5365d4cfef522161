/*
 * Redraws the see-all media list on every change; the emitted value is ignored, and the adapter,
 * if already set, is told its whole data set changed.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.activity.MediaListSeeAllActivity;

public final class MediaListObserver implements Observer {
    public final MediaListSeeAllActivity activity;

    public MediaListObserver(MediaListSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        RecyclerView.Adapter adapter = this.activity.listAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
