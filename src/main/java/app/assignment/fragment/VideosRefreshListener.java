/*
 * When the media library fragment's swipe-to-refresh fires, this calls loadMediaLibraryPages. The
 * spinner is not stopped here; VideosListObserver sets refreshing to false when a list is
 * delivered.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s.n.b.h;

public final class VideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public VideosRefreshListener(MediaLibraryFragment mediaLibraryFragment) {
        this.owner = mediaLibraryFragment;
    }

    public final MediaLibraryFragment owner;

    @Override
    public final void onRefresh() {
        MediaLibraryFragment this$0 = owner;
        int i = MediaLibraryFragment.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        this$0.loadMediaLibraryPages();
    }
}
