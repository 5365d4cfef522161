/*
 * Finishes the download management screen when the attached view is clicked, which removes it from
 * the back stack; the clicked view is ignored.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.MyDownloadManageActivity;

public final class MyDownloadManageBackClickListener implements View.OnClickListener {
    public final MyDownloadManageActivity activity;

    public MyDownloadManageBackClickListener(MyDownloadManageActivity myDownloadManageActivity) {
        this.activity = myDownloadManageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        activity2.finish();
    }
}
