/*
 * Closes the search-assignment screen when its close view is clicked, by calling finish on the
 * stored activity. The activity is held through the Activity type because finish is all it needs.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.SearchAssignmentActivity;

import s.n.b.h;

public final class SearchAssignmentCloseClickListener implements View.OnClickListener {
    public final SearchAssignmentActivity activity;

    @Override
    public final void onClick(View v) {
        Activity this$0 = this.activity;
        final int i = SearchAssignmentActivity.DEFAULT_ID;
        h.e(this$0, "this$0");
        this$0.finish();
    }

    public SearchAssignmentCloseClickListener(SearchAssignmentActivity searchAssignmentActivity) {
        this.activity = searchAssignmentActivity;
    }
}
