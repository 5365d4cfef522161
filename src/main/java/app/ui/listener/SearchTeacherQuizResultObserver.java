/*
 * Handles search result lists. A non-empty list calls setLoading(true) and is passed to
 * setupRecyclerView; a null or empty list only calls setLoading(false).
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import java.util.List;

public final class SearchTeacherQuizResultObserver implements p.r.r_2 {
    public final SearchTeacherQuizActivity activity;

    public SearchTeacherQuizResultObserver(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }

    @Override
    public final void a(Object obj) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        List list = (List) obj;
        int i = SearchTeacherQuizActivity.FIRST_PAGE;
        s.n.b.h.e(searchTeacherQuizActivity, "this$0");
        // Null and size 0 both fall through to the same setLoading(false) call; the return keeps
        // the non-empty path from reaching it.
        if (list != null) {
            if (list.size() != 0) {
                searchTeacherQuizActivity.setLoading(true);
                searchTeacherQuizActivity.setupRecyclerView(list);
                return;
            }
        }
        searchTeacherQuizActivity.setLoading(false);
    }
}
