/*
 * Reloads the work detail's recordings whenever a non-null string arrives at a(Object). The
 * string's content is never read, and null values are ignored.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class WorkDetailObserver implements p.r.r_2 {
    public final MyWorkDetailActivity activity;

    public WorkDetailObserver(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void a(Object obj) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        String str = (String) obj;
        int i = MyWorkDetailActivity.NO_RESULT;
        s.n.b.h.e(myWorkDetailActivity, "this$0");
        if (str != null) {
            myWorkDetailActivity.loadRecordings();
        }
    }
}
