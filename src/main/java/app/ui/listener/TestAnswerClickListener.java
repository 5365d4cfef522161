/*
 * Toggles the second answer option of a test question when its layout is tapped. The three option
 * layouts are first reset to the plain background, then the selection saved on the app-wide quiz
 * for the activity's current question is compared with the question's option at index 1. If they
 * match, the tap clears the saved answer, shows the skip text and disables Next; otherwise it
 * highlights answerLayout, saves that option, hides the skip text and enables Next. The quiz lives
 * on App.app, so each lookup reads it again and is skipped when any link in the chain is null.
 */
package app.ui.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.QuestionScreenBinding;
import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.Option;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class TestAnswerClickListener implements View.OnClickListener {
    /**
     * The three option layouts are reset on every tap; answerLayout is the one this listener
     * highlights.
     */
    public final ConstraintLayout optionOneLayout;
    public final ConstraintLayout optionTwoLayout;
    public final ConstraintLayout optionThreeLayout;
    public final TestQuestionActivity activity;
    public final Question question;
    public final ConstraintLayout answerLayout;

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = this.optionOneLayout;
        ViewGroup viewGroup2 = this.optionTwoLayout;
        ViewGroup viewGroup3 = this.optionThreeLayout;
        TestQuestionActivity testQuestionActivity = this.activity;
        Question question = this.question;
        ViewGroup viewGroup4 = this.answerLayout;
        // Resetting all three first clears a previous highlight on another option, whichever
        // branch runs afterwards.
        viewGroup.setBackgroundResource(R.drawable.bg_test);
        viewGroup2.setBackgroundResource(R.drawable.bg_test);
        viewGroup3.setBackgroundResource(R.drawable.bg_test);
        App app = App.app;
        Quiz quiz;
        ArrayList<Question> questions;
        Question currentQuestion;
        // A missing app, quiz, question list or current question all give a null selection, which
        // compares unequal to the option's id unless that id is also null.
        Option selectedAnswer = (app == null || (quiz = app.quiz) == null || (questions = quiz.getQuestions()) == null || (currentQuestion = questions.get(testQuestionActivity.currentIndex)) == null) ? null : currentQuestion.getSelectedAnswer();
        ArrayList<Option> answers = question.getAnswers();
        // Index 1 is fixed, so this listener always refers to the second answer in the list.
        Option option = answers == null ? null : answers.get(1);
        // Tapping the already selected answer clears the selection
        if (Objects.equals(selectedAnswer == null ? null : selectedAnswer.getId(), option.getId())) {
            // Clearing: answerLayout goes back to the plain background and the quiz's saved answer
            // for the current question is set to null.
            viewGroup4.setBackgroundResource(R.drawable.bg_test);
            App app2 = App.app;
            Quiz quiz2;
            ArrayList<Question> questions2;
            Question question3 = (app2 == null || (quiz2 = app2.quiz) == null || (questions2 = quiz2.getQuestions()) == null) ? null : questions2.get(testQuestionActivity.currentIndex);
            if (question3 != null) {
                question3.setSelectedAnswer((Option) null);
            }
            QuestionScreenBinding questionScreenBinding = testQuestionActivity.questionBinding;
            TextView textView = null;
            if (questionScreenBinding != null) {
                textView = questionScreenBinding.skipText;
            }
            if (textView != null) {
                textView.setVisibility(0);
            }
            testQuestionActivity.setNextButtonEnabled(false);
            return;
        }
        viewGroup4.setBackgroundResource(R.drawable.bg_test_select);
        App app3 = App.app;
        Quiz quiz3;
        ArrayList<Question> questions3;
        Question question4 = (app3 == null || (quiz3 = app3.quiz) == null || (questions3 = quiz3.getQuestions()) == null) ? null : questions3.get(testQuestionActivity.currentIndex);
        if (question4 != null) {
            ArrayList<Option> answers2 = question.getAnswers();
            // The option is read again from question rather than reusing option, but it is the
            // same index 1 entry.
            question4.setSelectedAnswer(answers2 == null ? null : answers2.get(1));
        }
        QuestionScreenBinding questionScreenBinding2 = testQuestionActivity.questionBinding;
        TextView textView2 = null;
        if (questionScreenBinding2 != null) {
            textView2 = questionScreenBinding2.skipText;
        }
        if (textView2 != null) {
            textView2.setVisibility(8);
        }
        // Selecting mirrors the clearing branch: skip text hidden and Next enabled.
        testQuestionActivity.setNextButtonEnabled(true);
    }

    public TestAnswerClickListener(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TestQuestionActivity testQuestionActivity, Question question, ConstraintLayout constraintLayout4) {
        this.optionOneLayout = constraintLayout;
        this.optionTwoLayout = constraintLayout2;
        this.optionThreeLayout = constraintLayout3;
        this.activity = testQuestionActivity;
        this.question = question;
        this.answerLayout = constraintLayout4;
    }
}
