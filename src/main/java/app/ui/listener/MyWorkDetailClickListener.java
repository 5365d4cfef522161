/*
 * Reloads the work-detail screen on click. On the stored activity it updates the empty state,
 * reinitialises the adapters and loads the recordings again, in that order.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

import s.n.b.h;

public final class MyWorkDetailClickListener implements View.OnClickListener {
    public final MyWorkDetailActivity activity;

    @Override
    public final void onClick(View view) {
        MyWorkDetailActivity activity = this.activity;
        int i = MyWorkDetailActivity.NO_RESULT;
        h.e(activity, "this$0");
        activity.updateEmptyState();
        activity.initAdapters();
        activity.loadRecordings();
    }

    public MyWorkDetailClickListener(MyWorkDetailActivity activity) {
        this.activity = activity;
    }
}
