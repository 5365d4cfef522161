/*
 * Handles a click on the assignments tab of the quizzes fragment. It records the tag of the child
 * to show, resets the tab label colours, highlights the labels, and then swaps in a new child
 * fragment. The owner's isLoggedIn flag alone picks the child. When it is true, an
 * AssignmentsFragment is shown under the tag "AssignmentsFragment". When it is false, a
 * TeacherAssignmentSearchFragment is shown under "TeacherAssignmentsFragment". Both branches run
 * the same steps in the same order.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.view.View;

import app.databinding.BaseQuizOptionsBinding;
import com.lanlevia.app.view.custom.CustomTextView;
import s.n.b.h;

public final class AssignmentTabClickListener implements View.OnClickListener {
    public AssignmentTabClickListener(QuizzesFragment quizzesFragment) {
        this.owner = quizzesFragment;
    }

    public final QuizzesFragment owner;

    @Override
    public final void onClick(View it) {
        QuizzesFragment this$0 = owner;
        int i = QuizzesFragment.defaultValue;
        h.e(this$0, "this$0");
        boolean isLoggedIn = this$0.isLoggedIn;
        CustomTextView txtQuizzes = null;
        if (isLoggedIn) {
            // The tag is stored on the owner before any view work, and it matches the tag passed
            // to switchChildFragment below.
            this$0.fragmentTag = "AssignmentsFragment";
            // resetTabColors runs before highlightTab, so the highlight is the last colour change
            // applied to the labels.
            this$0.resetTabColors();
            BaseQuizOptionsBinding baseQuizOptionsBinding = this$0.viewBinding;
            CustomTextView txtAssignments;
            // If viewBinding is null, this yields a null label instead of throwing a
            // NullPointerException at this line.
            if (baseQuizOptionsBinding == null) {
                txtAssignments = null;
            } else {
                txtAssignments = baseQuizOptionsBinding.txtAssignments;
            }
            h.c(txtAssignments);
            h.d(txtAssignments, "viewBinding?.txtAssignments!!");
            BaseQuizOptionsBinding quizOptionsBinding = this$0.viewBinding;
            if (quizOptionsBinding != null) {
                txtQuizzes = quizOptionsBinding.txtQuizzes;
            }
            h.c(txtQuizzes);
            h.d(txtQuizzes, "viewBinding?.txtQuizzes!!");
            // The assignments label is passed first and the quizzes label second.
            this$0.highlightTab(txtAssignments, txtQuizzes);
            // A fresh child fragment is created on every click. Clicking the tab again replaces
            // the child rather than reusing it.
            this$0.switchChildFragment(new AssignmentsFragment(), "AssignmentsFragment");
        } else {
            // Logged-out branch: the same sequence runs, but with the teacher search tag and child
            // fragment.
            this$0.fragmentTag = "TeacherAssignmentsFragment";
            this$0.resetTabColors();
            BaseQuizOptionsBinding baseQuizOptionsBinding = this$0.viewBinding;
            CustomTextView txtAssignments;
            if (baseQuizOptionsBinding == null) {
                txtAssignments = null;
            } else {
                txtAssignments = baseQuizOptionsBinding.txtAssignments;
            }
            h.c(txtAssignments);
            h.d(txtAssignments, "viewBinding?.txtAssignments!!");
            BaseQuizOptionsBinding quizOptionsBinding = this$0.viewBinding;
            if (quizOptionsBinding != null) {
                txtQuizzes = quizOptionsBinding.txtQuizzes;
            }
            h.c(txtQuizzes);
            h.d(txtQuizzes, "viewBinding?.txtQuizzes!!");
            this$0.highlightTab(txtAssignments, txtQuizzes);
            this$0.switchChildFragment(new TeacherAssignmentSearchFragment(), "TeacherAssignmentsFragment");
        }
    }
}
