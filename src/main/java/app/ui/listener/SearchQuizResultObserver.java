/*
 * A non-empty quiz list calls setLoading(true) and then showQuizzes with that list. A null or
 * empty list only calls setLoading(false).
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SearchQuizActivity;

import java.util.List;

import p.r.r_2;

public final class SearchQuizResultObserver implements r_2 {
    public final SearchQuizActivity activity;

    public SearchQuizResultObserver(SearchQuizActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        List quizzes = (List) obj;
        if (quizzes != null && quizzes.size() != 0) {
            activity.setLoading(true);
            activity.showQuizzes(quizzes);
        } else {
            activity.setLoading(false);
        }
    }
}
