/*
 * Clicking asks the downloads see-all activity to refresh its recordings, passing true as the only
 * argument.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

public final class MyDownloadSeeAllClickListener implements View.OnClickListener {
    public final MyDownloadSeeAllActivity activity;

    public MyDownloadSeeAllClickListener(MyDownloadSeeAllActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.refreshRecordings(true);
    }
}
