/*
 * Click handler that closes the teacher assignment search screen by finishing its activity; the
 * clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity;

public final class SearchTeacherCloseListener implements View.OnClickListener {
    public final SearchTeacherAssignmentActivity activity;

    public SearchTeacherCloseListener(SearchTeacherAssignmentActivity searchTeacherAssignmentActivity) {
        this.activity = searchTeacherAssignmentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
