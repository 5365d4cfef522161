/*
 * Closes the search quiz screen on a click by finishing the activity it was built with; no result
 * is set here.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchQuizActivity;

public final class CloseSearchQuizListener implements View.OnClickListener {

    public final SearchQuizActivity activity;

    public CloseSearchQuizListener(SearchQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
