/*
 * Closes the work detail screen on click by finishing the activity it was built with; the clicked
 * view is not used.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class MyWorkDetailCloseListener implements View.OnClickListener {
    public final MyWorkDetailActivity activity;

    public MyWorkDetailCloseListener(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
