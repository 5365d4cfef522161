/*
 * Click handler that closes the downloads see-all activity passed to its constructor. Each click
 * calls finish() on that stored activity, and the class keeps no other state.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

/** Closes the activity. */
public final class MyDownloadFinishClickListener implements View.OnClickListener {
    public final MyDownloadSeeAllActivity activity;

    public MyDownloadFinishClickListener(MyDownloadSeeAllActivity myDownloadSeeAllActivity) {
        this.activity = myDownloadSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
    }
}
