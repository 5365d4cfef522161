/*
 * Redraws every row of the downloads list each time a value arrives. The value itself is ignored;
 * only the activity's recordingAdapter is notified, and only if it is set.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

public final class MyDownloadPlayObserver implements p.r.r_2 {

    public final MyDownloadSeeAllActivity activity;

    public MyDownloadPlayObserver(MyDownloadSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        RecyclerView.Adapter<?> adapter = activity.recordingAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
