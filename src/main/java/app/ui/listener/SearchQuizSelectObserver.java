/*
 * Turns a selected Quiz into a request asking the assignments view model to load that quiz by its
 * content id.
 */
package app.ui.listener;

import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import java.util.Objects;

import app.viewmodel.AssignmentsViewModel;

public final class SearchQuizSelectObserver implements p.r.r_2 {
    public final SearchTeacherQuizActivity activity;

    public SearchQuizSelectObserver(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        Quiz quiz = (Quiz) obj;
        int i = SearchTeacherQuizActivity.FIRST_PAGE;
        AssignmentsViewModel assignmentsViewModel = searchTeacherQuizActivity.viewModel;
        // With no view model the selection is ignored. With one, a null quiz or a quiz without a
        // content id throws NullPointerException before anything loads.
        if (assignmentsViewModel != null) {
            Objects.requireNonNull(quiz);
            String contentId = quiz.getContentId();
            Objects.requireNonNull(contentId);
            assignmentsViewModel.loadQuizById(contentId);
        }
    }
}
