/*
 * Click handler that toggles answer index 3 of a test question as the selected answer. It resets
 * the three layouts passed first to the plain background. It then compares the id of the answer
 * stored on the question at the activity's currentIndex in the shared App quiz with the id of
 * answer 3 of the question it was built with. A match clears the selection, shows the skip hint
 * and disables Next; otherwise the option layout is highlighted, stored as selected, the hint
 * hidden and Next enabled.
 */
package app.ui.listener;

import android.view.View;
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

public final class QuestionAnswerClickListener implements View.OnClickListener{
    /**
     * Layout of the option this listener toggles; its background shows whether that option is
     * selected.
     */
    public final ConstraintLayout answerLayout;
    /**
     * Reset to bg_test on each click, so a highlight left by an earlier selection is cleared
     * before this option's state is set.
     */
    public final ConstraintLayout secondLayout, firstLayout, thirdLayout;
    public final TestQuestionActivity activity;
    public final Question question;

    public QuestionAnswerClickListener(ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, TestQuestionActivity activity, Question question, ConstraintLayout options) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.activity = activity;
        this.question = question;
        this.answerLayout = options;
    }

    @Override
    public final void onClick(View it) {
        this.firstLayout.setBackgroundResource(R.drawable.bg_test);
        this.secondLayout.setBackgroundResource(R.drawable.bg_test);
        this.thirdLayout.setBackgroundResource(R.drawable.bg_test);
        App app = App.instance;
        TextView answerHint = null;
        Quiz quiz;
        ArrayList<Question> questions;
        Question current;
        Option selectedAnswer;
        String selectedId;
        // A null anywhere along App.instance, quiz, question list, current question or its
        // selected answer gives selectedId null, which counts as no selection; get throws if
        // currentIndex is out of range.
        if (app != null && (quiz = app.quiz) != null && (questions = quiz.getQuestions()) != null
                && (current = questions.get(this.activity.currentIndex)) != null
                && (selectedAnswer = current.getSelectedAnswer()) != null) {
            selectedId = selectedAnswer.getId();
        } else {
            selectedId = null;
        }
        ArrayList<Option> answers = this.question.getAnswers();
        Option option;
        if (answers == null) {
            option = null;
        } else {
            // The index is fixed at 3: fewer than four answers makes get throw, and null answers
            // fail the requireNonNull below.
            option = answers.get(3);
        }
        Objects.requireNonNull(option);
        // Tapping the option that is already selected clears the selection
        if (Objects.equals(selectedId, option.getId())) {
            this.answerLayout.setBackgroundResource(R.drawable.bg_test);
            App app1 = App.instance;
            Quiz quiz1;
            ArrayList<Question> questions1;
            Question current1;
            if (app1 != null && (quiz1 = app1.quiz) != null && (questions1 = quiz1.getQuestions()) != null) {
                current1 = questions1.get(this.activity.currentIndex);
            } else {
                current1 = null;
            }
            if (current1 != null) {
                current1.setSelectedAnswer(null);
            }
            QuestionScreenBinding binding = this.activity.questionBinding;
            if (binding != null) {
                answerHint = binding.skipText;
            }
            if (answerHint != null) {
                answerHint.setVisibility(View.VISIBLE);
            }
            this.activity.setNextButtonEnabled(false);
        } else {
            this.answerLayout.setBackgroundResource(R.drawable.bg_test_select);
            App app1 = App.instance;
            Quiz quiz1;
            ArrayList<Question> questions1;
            Question current1;
            if (app1 != null && (quiz1 = app1.quiz) != null && (questions1 = quiz1.getQuestions()) != null) {
                current1 = questions1.get(this.activity.currentIndex);
            } else {
                current1 = null;
            }
            if (current1 != null) {
                ArrayList<Option> answers1 = this.question.getAnswers();
                // The answer is read again from this.question at index 3, but it is stored on the
                // quiz's current question, not on this.question.
                current1.setSelectedAnswer(answers1 == null ? null : answers1.get(3));
            }
            QuestionScreenBinding binding = this.activity.questionBinding;
            if (binding != null) {
                answerHint = binding.skipText;
            }
            if (answerHint != null) {
                answerHint.setVisibility(View.GONE);
            }
            this.activity.setNextButtonEnabled(true);
        }
    }
}
