/*
 * Refreshes the downloads list whenever callback a delivers a SoundPlay; the delivered object is
 * only cast, and the whole adapter is told its data changed rather than one row.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;

import p.r.r_2;

public final class MyDownloadManageObserver implements r_2 {
    public final MyDownloadManageActivity activity;

    public MyDownloadManageObserver(MyDownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        MyDownloadManageActivity myDownloadManageActivity = this.activity;
        SoundPlay soundPlay = (SoundPlay) obj;
        int i = MyDownloadManageActivity.DEFAULT_INT;
        RecyclerView.Adapter adapter = myDownloadManageActivity.downloadAdapter;
        // When the adapter field is null the notification is skipped and nothing else happens.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
