/*
 * Switches the recorder screen to its score view when the view is clicked, by calling showScore on
 * the activity given to the constructor; it keeps no state of its own.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.RecorderActivity;

import s.n.b.h;

public final class RecorderActionClickListener implements View.OnClickListener {
    public final RecorderActivity activity;

    @Override
    public final void onClick(View view) {
        RecorderActivity activity = this.activity;
        int i = RecorderActivity.DEFAULT_INDEX;
        h.e(activity, "this$0");
        activity.showScore();
    }

    public RecorderActionClickListener(RecorderActivity activity) {
        this.activity = activity;
    }
}
