/*
 * Appends each page of teacher assignment search results to the list adapter, and stops load-more
 * once a page comes back short.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.ui.adapter.BaseListAdapter;
import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity;

import java.util.List;

public final class SearchTeacherAssignmentObserver implements Observer {
    public final SearchTeacherAssignmentActivity activity;

    public SearchTeacherAssignmentObserver(SearchTeacherAssignmentActivity searchTeacherAssignmentActivity) {
        this.activity = searchTeacherAssignmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchTeacherAssignmentActivity activity = this.activity;
        // The page must not be null, because its size is read below.
        List list = (List) obj;
        BaseListAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.appendItems(list);
        }
        // Fewer than a full page means there is nothing more to load
        if (list.isEmpty() || list.size() < 10) {
            // A page of 10 leaves load-more unchanged, and a page of 0 to 9 items turns it off;
            // nothing here turns it back on.
            BaseListAdapter adapter1 = activity.adapter;
            if (adapter1 != null) {
                adapter1.showLoadMore = false;
            }
        }
    }
}
