/*
 * Passes each Boolean it receives to showProgress, reached through the SuperBaseActivity type, so
 * the teacher quiz search shows or hides its progress as loading changes.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class SearchTeacherQuizObserver2 implements p.r.r_2 {
    public final SearchTeacherQuizActivity activity;

    public SearchTeacherQuizObserver2(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }

    @Override
    public final void a(Object obj) {
        SuperBaseActivity superBaseActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = SearchTeacherQuizActivity.FIRST_PAGE;
        superBaseActivity.showProgress(bool);
    }
}
