/*
 * Receives a Quiz, stores it on the application singleton and fills the quiz instruction screen
 * from it: instructions, name, question count and date, plus click handlers on the back and next
 * buttons. The texts are read back from App.instance.quiz rather than from the received value;
 * storing the quiz first is what makes them match. Each view is set only when both the binding and
 * that view exist.
 */
package app.ui.listener;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.TestDetailBinding;
import com.lanlevia.app.App;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import java.util.ArrayList;
import p.r.r_2;

public final class QuizInstructionObserver implements r_2 {
    public final QuizInstructionActivity activity;

    public QuizInstructionObserver(QuizInstructionActivity quizInstructionActivity) {
        this.activity = quizInstructionActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        QuizInstructionActivity activity = this.activity;
        Quiz it = (Quiz) obj;
        int INITIAL_STATE = QuizInstructionActivity.INITIAL_STATE;
        App app = App.instance;
        // Only this write is null-checked. The reads below use App.instance directly, so it must
        // be non-null whenever a text view is present.
        if (app != null) {
            app.quiz = it;
        }
        TextView textView = null;
        TextView textView2 = null;
        TextView textView3 = null;
        TextView textView4 = null;
        ImageView imageView = null;
        Button button = null;
        TestDetailBinding testDetailBinding = activity.binding;
        // The assignment inside the condition fetches the view, and the step is skipped when
        // either the binding or the view is null.
        if (!(testDetailBinding == null || (textView4 = testDetailBinding.detailText) == null)) {
            Quiz quiz = app.quiz;
            textView4.setText(quiz.getInstructions());
        }
        TestDetailBinding testDetailBinding2 = activity.binding;
        if (!(testDetailBinding2 == null || (imageView = testDetailBinding2.backButton) == null)) {
            imageView.setOnClickListener(new QuizInstructionClickListener(activity));
        }
        TestDetailBinding testDetailBinding3 = activity.binding;
        if (!(testDetailBinding3 == null || (button = testDetailBinding3.nextButton) == null)) {
            button.setOnClickListener(new QuizStartClickListener(activity));
        }
        TestDetailBinding testDetailBinding4 = activity.binding;
        if (!(testDetailBinding4 == null || (textView3 = testDetailBinding4.testNameText) == null)) {
            App app2 = App.instance;
            Quiz quiz2 = app2.quiz;
            textView3.setText(quiz2.getName());
        }
        TestDetailBinding testDetailBinding5 = activity.binding;
        if (!(testDetailBinding5 == null || (textView2 = testDetailBinding5.questionCountText) == null)) {
            App app3 = App.instance;
            Quiz quiz3 = app3.quiz;
            ArrayList questions = quiz3.getQuestions();
            // Shows the size of the question list, so 5 questions display as "5 Questions".
            textView2.setText(questions.size() + " Questions");
        }
        TestDetailBinding testDetailBinding6 = activity.binding;
        if (testDetailBinding6 != null) {
            textView = testDetailBinding6.lastDateText;
        }
        if (textView != null) {
            App app4 = App.instance;
            Quiz quiz4 = app4.quiz;
            textView.setText(quiz4.getDate());
        }
    }
}
