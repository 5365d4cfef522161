/*
 * Handles a tap on one answer option of a test question. The three other options are first reset
 * to the plain background. The option's first answer is then compared by id with the selection
 * stored on the quiz question at the activity's currentIndex. If they match, the tap clears the
 * selection, shows skipText and disables Next. Otherwise this option is highlighted and stored as
 * the selection, skipText is hidden and Next is enabled. The quiz is reached through App.instance
 * each time rather than being held here.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.Option;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.ArrayList;

import app.databinding.QuestionScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TestQuestionAnswerClickListener implements View.OnClickListener {
    /**
     * These are the three sibling option views. Resetting them on every tap leaves at most this
     * option highlighted after the handler runs.
     */
    public final ConstraintLayout otherOption1;
    public final ConstraintLayout otherOption2;
    public final ConstraintLayout otherOption3;
    public final TestQuestionActivity activity;
    /**
     * Only the first entry of this question's answers is used, both for the id comparison and as
     * the Option stored as the selection.
     */
    public final Question question;
    public final ConstraintLayout option;

    public TestQuestionAnswerClickListener(ConstraintLayout otherOption1, ConstraintLayout otherOption2, ConstraintLayout otherOption3, TestQuestionActivity activity, Question question, ConstraintLayout option) {
        this.otherOption1 = otherOption1;
        this.otherOption2 = otherOption2;
        this.otherOption3 = otherOption3;
        this.activity = activity;
        this.question = question;
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        otherOption1.setBackgroundResource(R.drawable.bg_test);
        otherOption2.setBackgroundResource(R.drawable.bg_test);
        otherOption3.setBackgroundResource(R.drawable.bg_test);
        App app = App.instance;
        TextView txtNoAnswer = null;
        Quiz quiz;
        ArrayList<Question> questions;
        Question currentQuestion;
        Option selectedAnswer;
        String selectedId;
        // A null anywhere along App.instance, quiz, questions, the question at currentIndex or its
        // selected answer gives a null selectedId. currentIndex must be a valid index into the
        // questions list, or get throws.
        if (app != null && (quiz = app.quiz) != null && (questions = quiz.getQuestions()) != null
                && (currentQuestion = questions.get(activity.currentIndex)) != null
                && (selectedAnswer = currentQuestion.getSelectedAnswer()) != null) {
            selectedId = selectedAnswer.getId();
        } else {
            selectedId = null;
        }
        ArrayList<Option> answers = question.getAnswers();
        Option answer;
        if (answers == null) {
            answer = null;
        } else {
            // An empty answers list throws from get(0). A null list leaves answer null, and the
            // check below then throws.
            answer = answers.get(0);
        }
        Intrinsics.checkNotNull(answer);
        // Ids are compared, not Option objects, so a stored selection that is a different instance
        // with the same id still counts as this option. A null selectedId matches only a null
        // answer id.
        if (Intrinsics.areEqual(selectedId, answer.getId())) {
            // Tapping the already selected answer clears the selection
            option.setBackgroundResource(R.drawable.bg_test);
            App currentApp = App.instance;
            Quiz currentQuiz;
            ArrayList<Question> quizQuestions;
            Question questionToUpdate;
            if (currentApp != null && (currentQuiz = currentApp.quiz) != null && (quizQuestions = currentQuiz.getQuestions()) != null) {
                questionToUpdate = quizQuestions.get(activity.currentIndex);
            } else {
                questionToUpdate = null;
            }
            if (questionToUpdate != null) {
                // The stored selection is cleared on the quiz question, not on the question field,
                // because the quiz question is the one read on the next tap.
                questionToUpdate.setSelectedAnswer(null);
            }
            QuestionScreenBinding binding = activity.questionBinding;
            if (binding != null) {
                txtNoAnswer = binding.skipText;
            }
            if (txtNoAnswer != null) {
                txtNoAnswer.setVisibility(View.VISIBLE);
            }
            // With no answer chosen, Next stays disabled until an option is picked again.
            activity.setNextButtonEnabled(false);
        } else {
            option.setBackgroundResource(R.drawable.bg_test_select);
            App currentApp = App.instance;
            Quiz currentQuiz;
            ArrayList<Question> quizQuestions;
            Question questionToUpdate;
            if (currentApp != null && (currentQuiz = currentApp.quiz) != null && (quizQuestions = currentQuiz.getQuestions()) != null) {
                questionToUpdate = quizQuestions.get(activity.currentIndex);
            } else {
                questionToUpdate = null;
            }
            if (questionToUpdate != null) {
                ArrayList<Option> questionAnswers = question.getAnswers();
                // The stored answer is the same first entry whose id was compared above, so a
                // second tap on this option takes the clearing branch.
                questionToUpdate.setSelectedAnswer(questionAnswers == null ? null : questionAnswers.get(0));
            }
            QuestionScreenBinding binding = activity.questionBinding;
            if (binding != null) {
                txtNoAnswer = binding.skipText;
            }
            if (txtNoAnswer != null) {
                txtNoAnswer.setVisibility(View.GONE);
            }
            activity.setNextButtonEnabled(true);
        }
    }
}
