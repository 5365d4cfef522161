/*
 * For each question list received, either opens the question screen in result mode or, when the
 * list has no questions, shows an alert saying that detail is unavailable.
 */
package app.ui.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lanlevia.app.App;
import com.lanlevia.app.R;
import com.lanlevia.app.model.Quiz;
import com.lanlevia.app.view.activity.TestQuestionActivity;
import com.lanlevia.app.view.activity.TestResultActivity;

import java.util.ArrayList;

public final class TestResultListObserver implements p.r.r_2 {
    public final TestResultActivity activity;

    public TestResultListObserver(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override
    public final void a(Object obj) {
        Activity activity2 = this.activity;
        ArrayList arrayList = (ArrayList) obj;
        // A null list counts as size 0, so null and empty lists both lead to the alert.
        if ((arrayList == null ? 0 : arrayList.size()) > 0) {
            App app = App.instance;
            Quiz quiz = app == null ? null : app.quiz;
            // The questions are stored on the shared quiz of App.instance before the question
            // screen starts. If there is no quiz they are not stored, but the screen still opens.
            if (quiz != null) {
                quiz.setQuestions(arrayList);
            }
            Intent intent = new Intent(activity2, TestQuestionActivity.class);
            intent.putExtra("isResultMode", true);
            activity2.startActivity(intent);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity2, R.style.MyDialogTheme);
        builder.setTitle("Alert");
        builder.setMessage("Detail is not available for this Quiz");
        // With setCancelable(false), neither back nor a tap outside closes the alert. It closes
        // only through the OK button.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", DismissClickListener.INSTANCE);
        builder.show();
    }
}
