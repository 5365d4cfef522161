/*
 * Toggles the bookmark flag on the question the test activity is showing, refreshes its icon, and
 * keeps the quiz's marked list in step with the flag. The shared quiz is reached through the App
 * singleton and indexed by the activity's currentIndex. A newly marked question is appended to the
 * list, and an unmarked one is removed by matching its id.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.Question;
import com.lanlevia.app.view.activity.TestQuestionActivity;

import java.util.List;
import java.util.Objects;

public final class BookmarkClickListener implements View.OnClickListener {

    public final TestQuestionActivity activity;
    public final ImageView bookmarkIcon;
    public final Question question;

    public BookmarkClickListener(TestQuestionActivity activity, ImageView bookmarkIcon, Question question) {
        this.activity = activity;
        this.bookmarkIcon = bookmarkIcon;
        this.question = question;
    }

    @Override
    public final void onClick(View v) {
        TestQuestionActivity activity = this.activity;
        ImageView bookmarkIcon = this.bookmarkIcon;
        Question question = this.question;

        App app = App.instance;
        Question currentQuestion = app.quiz.getQuestions().get(activity.currentIndex);
        // The flag is flipped on the question at currentIndex, not on the question captured when
        // the listener was built.
        currentQuestion.setMarked(!currentQuestion.isMarked());

        activity.updateBookmarkIcon(bookmarkIcon);

        Question currentQuiz = App.instance.quiz.getQuestions().get(activity.currentIndex);

        // The flag is read back after the toggle, so this branch means the question was just
        // unmarked.
        if (!currentQuiz.isMarked()) {
            List<Question> markedQuestions = App.instance.quiz.getMarkedQuestions();
            int index = 0;

            for (Question marked : markedQuestions) {
                // Matching uses the id of the captured question, and Objects.equals lets two null
                // ids match. Only the first match is removed, and the method returns at once so
                // the loop never continues over a changed list.
                if (Objects.equals(question.getId(), marked.getId())) {
                    App.instance.quiz.getMarkedQuestions().remove(index);
                    return;
                }
                index++;
            }
        } else {
            // No duplicate check is done, so the list gains one entry each time a question is
            // marked.
            App.instance.quiz.getMarkedQuestions().add(App.instance.quiz.getQuestions().get(activity.currentIndex));
        }
    }
}
