/*
 * Handles a tap on the third answer option of the current test question. It first resets all three
 * option rows to bg_test. It then compares the answer stored on App.quiz's question at the
 * activity's currentIndex with the passed question's third answer. A match clears the stored
 * answer, shows the skip text and disables next. Otherwise it stores that answer, marks
 * selectedOptionView with bg_test_select, hides the skip text and enables next.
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
import java.util.Objects;

import app.databinding.QuestionScreenBinding;

public final class TestOptionClickListener implements View.OnClickListener {

    public final TestQuestionActivity activity;

    public final Question question;

    public final ConstraintLayout firstOptionView;

    public final ConstraintLayout secondOptionView;

    public final ConstraintLayout thirdOptionView;

    /**
     * The row marked selected or unselected by this listener. The constructor takes it last, after
     * the activity and question.
     */
    public final ConstraintLayout selectedOptionView;

    public TestOptionClickListener(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TestQuestionActivity testQuestionActivity, Question question2, ConstraintLayout constraintLayout4) {
        this.firstOptionView = constraintLayout;
        this.secondOptionView = constraintLayout2;
        this.thirdOptionView = constraintLayout3;
        this.activity = testQuestionActivity;
        this.question = question2;
        this.selectedOptionView = constraintLayout4;
    }

    @Override
    public final void onClick(View view) {
        // All three rows are reset first, so only selectedOptionView can get bg_test_select from
        // this click.
        this.firstOptionView.setBackgroundResource(R.drawable.bg_test);
        this.secondOptionView.setBackgroundResource(R.drawable.bg_test);
        this.thirdOptionView.setBackgroundResource(R.drawable.bg_test);
        TestQuestionActivity testQuestionActivity = this.activity;
        Question question2 = this.question;
        String str = null;
        App app = App.instance;
        Quiz quiz;
        ArrayList<Question> questions;
        Question question3;
        Option selectedAnswer;
        // str stays null when any link from the app down to the stored answer is missing.
        // Objects.equals then matches only if the third option's id is also null.
        if (!(app == null || (quiz = app.quiz) == null || (questions = quiz.getQuestions()) == null || (question3 = questions.get(testQuestionActivity.currentIndex)) == null || (selectedAnswer = question3.getSelectedAnswer()) == null)) {
            str = selectedAnswer.getId();
        }
        ArrayList<Option> answers = question2.getAnswers();
        // Index 2 is the third answer. A shorter list throws, and a null list or null entry fails
        // requireNonNull.
        Option option3 = answers == null ? null : answers.get(2);
        Objects.requireNonNull(option3);
        // Clicking the already selected option clears the selection
        if (Objects.equals(str, option3.getId())) {
            selectedOptionView.setBackgroundResource(R.drawable.bg_test);
            App app2 = App.instance;
            Quiz quiz3;
            ArrayList<Question> questions3;
            Question question5 = (app2 == null || (quiz3 = app2.quiz) == null || (questions3 = quiz3.getQuestions()) == null) ? null : questions3.get(testQuestionActivity.currentIndex);
            if (question5 != null) {
                question5.setSelectedAnswer(null);
            }
            QuestionScreenBinding questionScreenBinding = testQuestionActivity.questionBinding;
            TextView textView = questionScreenBinding == null ? null : questionScreenBinding.skipText;
            if (textView != null) {
                textView.setVisibility(0);
            }
            // 0 is View.VISIBLE. With no answer stored, the skip text returns and next is
            // disabled.
            testQuestionActivity.setNextButtonEnabled(false);
            return;
        }
        selectedOptionView.setBackgroundResource(R.drawable.bg_test_select);
        App app3 = App.instance;
        Quiz quiz2;
        ArrayList<Question> questions2;
        Question question6 = (app3 == null || (quiz2 = app3.quiz) == null || (questions2 = quiz2.getQuestions()) == null) ? null : questions2.get(testQuestionActivity.currentIndex);
        if (question6 != null) {
            ArrayList<Option> answers2 = question2.getAnswers();
            // Example: a first tap on the third option stores it and enables next; a second tap
            // finds the same id and clears it.
            question6.setSelectedAnswer(answers2 == null ? null : answers2.get(2));
        }
        QuestionScreenBinding questionScreenBinding2 = testQuestionActivity.questionBinding;
        TextView textView2 = questionScreenBinding2 == null ? null : questionScreenBinding2.skipText;
        if (textView2 != null) {
            // 8 is View.GONE. A stored answer hides the skip text and enables next.
            textView2.setVisibility(8);
        }
        testQuestionActivity.setNextButtonEnabled(true);
    }
}
