/*
 * On click, opens MediaFilterActivity for a result from the teacher assignment search fragment. It
 * passes the fragment's current selectedMediaType along with two fixed flags:
 * "isShowPublishedBySoundPlay" false and "isComingFormQuiz" true.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;

import s.n.b.h;

public final class MediaFilterClickListener implements View.OnClickListener {
    public MediaFilterClickListener(TeacherAssignmentSearchFragment teacherAssignmentSearchFragment) {
        this.owner = teacherAssignmentSearchFragment;
    }

    public final TeacherAssignmentSearchFragment owner;

    @Override
    public final void onClick(View v) {
        TeacherAssignmentSearchFragment this$0 = owner;
        int i = TeacherAssignmentSearchFragment.INITIAL_PAGE;
        h.e(this$0, "this$0");
        Intent intent = new Intent(this$0.requireActivity(), MediaFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", this$0.selectedMediaType);
        intent.putExtra("isShowPublishedBySoundPlay", false);
        intent.putExtra("isComingFormQuiz", true);
        // The returned result is matched by request code 200. The null third argument means no
        // launch options Bundle is passed.
        this$0.startActivityForResult(intent, 200, null);
    }
}
