/*
 * Handles assignment search results: a null or empty list switches the activity's loading flag off
 * and shows nothing, while a non-empty list switches it on and hands the list to showAssignments.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity;

import java.util.List;

public final class SearchTeacherObserver implements Observer {

    public final SearchTeacherAssignmentActivity activity;

    public SearchTeacherObserver(SearchTeacherAssignmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        SearchTeacherAssignmentActivity activity = this.activity;
        List it = (List) t;
        int INITIAL_OFFSET = SearchTeacherAssignmentActivity.INITIAL_OFFSET;
        // null is tested first so isEmpty is never called on it.
        if (it == null || it.isEmpty()) {
            activity.setLoading(false);
            return;
        }
        activity.setLoading(true);
        activity.showAssignments(it);
    }
}
