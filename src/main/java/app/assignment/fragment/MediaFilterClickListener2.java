/*
 * Opens MediaFilterActivity from the teacher quiz search fragment, passing the currently selected
 * media type and two fixed flags, and waits for a result under request code 200.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MediaFilterActivity;

import s.n.b.h;

public final class MediaFilterClickListener2 implements View.OnClickListener {

    public final TeacherQuizSearchFragment owner;


    public MediaFilterClickListener2(TeacherQuizSearchFragment teacherQuizSearchFragment) {
        this.owner = teacherQuizSearchFragment;
    }
    @Override
    public final void onClick(View view) {
        TeacherQuizSearchFragment teacherQuizSearchFragment = this.owner;
        int i = TeacherQuizSearchFragment.INITIAL_PAGE;
        h.e(teacherQuizSearchFragment, "this$0");
        Intent intent = new Intent(teacherQuizSearchFragment.requireActivity(), MediaFilterActivity.class);
        // These extra keys are plain string literals that the receiving activity must read under
        // exactly the same spelling.
        intent.putExtra("selectedMediaTypeValue", teacherQuizSearchFragment.selectedMediaType);
        intent.putExtra("isShowPublishedBySoundPlay", false);
        intent.putExtra("isComingFormQuiz", true);
        // The fragment's onActivityResult later sees 200 as the request code, which is how it can
        // tell this result apart from others.
        teacherQuizSearchFragment.startActivityForResult(intent, 200, null);
    }

}
