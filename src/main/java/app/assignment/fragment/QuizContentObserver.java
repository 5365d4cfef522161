/*
 * Takes a delivered Quiz and asks the teacher quiz search fragment's AssignmentsViewModel to load
 * that quiz by its content id.
 */
package app.assignment.fragment;

import com.lanlevia.app.model.Quiz;
import app.viewmodel.AssignmentsViewModel;
import p.r.r_2;
import s.n.b.h;

public final class QuizContentObserver implements r_2 {

    public final TeacherQuizSearchFragment owner;


    public QuizContentObserver(TeacherQuizSearchFragment teacherQuizSearchFragment) {
        this.owner = teacherQuizSearchFragment;
    }
    @Override
    public final void a(Object obj) {
        TeacherQuizSearchFragment teacherQuizSearchFragment = this.owner;
        Quiz it = (Quiz) obj;
        int i = TeacherQuizSearchFragment.INITIAL_PAGE;
        h.e(teacherQuizSearchFragment, "this$0");
        AssignmentsViewModel assignmentsViewModel = teacherQuizSearchFragment.viewModel;
        // With no view model the quiz is ignored. Otherwise the quiz's content id, not its id, is
        // what loadQuizById receives.
        if (assignmentsViewModel != null) {
            h.c(it);
            String contentId = it.getContentId();
            h.c(contentId);
            assignmentsViewModel.loadQuizById(contentId);
        }
    }

}
