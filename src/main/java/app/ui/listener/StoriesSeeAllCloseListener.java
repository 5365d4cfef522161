/*
 * Click handler that finishes the stories see-all activity. The clicked view is never read, so the
 * handler works the same on any close control it is attached to.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesSeeAllCloseListener implements View.OnClickListener {
    public final StoriesSeeAllActivity activity;

    public StoriesSeeAllCloseListener(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int INVALID_CODE = StoriesSeeAllActivity.INVALID_CODE;
        activity.finish();
    }
}
