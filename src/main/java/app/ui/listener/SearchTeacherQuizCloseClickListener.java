/*
 * Closes the teacher quiz search screen. A click on the attached view finishes
 * SearchTeacherQuizActivity and sets no result here, so the screen beneath it in the back stack
 * shows again.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.SearchTeacherQuizActivity;

import s.n.b.h;

public final class SearchTeacherQuizCloseClickListener implements View.OnClickListener {
    public final SearchTeacherQuizActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchTeacherQuizActivity searchTeacherQuizActivity = this.activity;
        int firstPage = SearchTeacherQuizActivity.FIRST_PAGE;
        h.e(searchTeacherQuizActivity, "this$0");
        searchTeacherQuizActivity.finish();
    }

    public SearchTeacherQuizCloseClickListener(SearchTeacherQuizActivity searchTeacherQuizActivity) {
        this.activity = searchTeacherQuizActivity;
    }
}
