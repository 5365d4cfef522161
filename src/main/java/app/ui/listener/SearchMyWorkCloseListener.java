/*
 * Click handler that closes the work search screen by finishing the activity it holds, whichever
 * view was clicked; the clicked view is never read.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.SearchMyWorkActivity;

public final class SearchMyWorkCloseListener implements View.OnClickListener {
    public final SearchMyWorkActivity activity;
    public SearchMyWorkCloseListener(SearchMyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = this.activity;
        {
            activity.finish();
        }
    }
}
