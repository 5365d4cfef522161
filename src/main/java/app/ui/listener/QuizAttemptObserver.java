/*
 * Receives the list of earlier attempts for a quiz through a(Object) on the quiz instruction
 * screen. A non-empty list shows a non-cancelable alert whose OK button uses
 * QuizCancelClickListener. A null or empty list loads the quiz by the activity's quizId instead.
 */
package app.ui.listener;

import android.app.AlertDialog;

import app.viewmodel.AssignmentsViewModel;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.QuizInstructionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import p.r.r_2;

public final class QuizAttemptObserver implements r_2 {
    public final QuizInstructionActivity activity;

    @Override
    public final void a(Object obj) {
        QuizInstructionActivity quizInstructionActivity = activity;
        ArrayList arrayList = (ArrayList) obj;
        int i = QuizInstructionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(quizInstructionActivity, "this$0");
        if (arrayList != null && arrayList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(quizInstructionActivity, R.style.MyDialogTheme);
            builder.setTitle("Quiz");
            builder.setMessage("You have already attempted this quiz");
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new QuizCancelClickListener(quizInstructionActivity));
            builder.show();
            // Returning here keeps the quiz from loading once an attempt exists.
            return;
        }
        AssignmentsViewModel assignmentsViewModel = quizInstructionActivity.viewModel;
        if (assignmentsViewModel != null) {
            String str = quizInstructionActivity.quizId;
            // quizId must be set by now: a null id throws before loadQuizById, and nothing loads
            // if the view model is null.
            Intrinsics.checkNotNull(str);
            assignmentsViewModel.loadQuizById(str);
        }
    }

    public QuizAttemptObserver(QuizInstructionActivity quizInstructionActivity) {
        activity = quizInstructionActivity;
    }
}
