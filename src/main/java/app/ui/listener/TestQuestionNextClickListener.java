/*
 * Handles the Next button of a test. In result mode it closes the screen once the last question of
 * the quiz held by App has been shown; otherwise it advances with onNextClicked(false).
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.ArrayList;

public final class TestQuestionNextClickListener implements View.OnClickListener {
   public final TestQuestionActivity activity;

   public TestQuestionNextClickListener(TestQuestionActivity testQuestionActivity) {
      this.activity = testQuestionActivity;
   }

   @Override
   public final void onClick(View view) {
      TestQuestionActivity activity = this.activity;
      if (activity.getResultMode()) {
         // Example: with 5 questions and currentIndex 4, nextIndex is 5, which equals the size, so
         // the activity finishes. At index 3 it moves on instead.
         int nextIndex = activity.currentIndex + 1;
         App app = App.instance;
         Quiz quiz = app.quiz;
         ArrayList<Question> questions = quiz.getQuestions();
         // Close the test after the last question
         if (nextIndex == questions.size()) {
            activity.finish();
         } else {
            activity.onNextClicked(false);
         }
      } else {
         // Outside result mode no end check happens here, and every click goes to onNextClicked.
         activity.onNextClicked(false);
      }
   }
}
