/*
 * On click, starts SearchAssignmentActivity from the assignments fragment with an Intent that
 * carries no extras. The owner is held as a plain Fragment because only startActivity and
 * requireContext are needed. requireContext throws if the fragment is not attached.
 */
package app.assignment.fragment;

import app.ui.fragment.AssignmentsFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.view.activity.SearchAssignmentActivity;

import s.n.b.h;

public final class SearchAssignmentClickListener2 implements View.OnClickListener {
    public SearchAssignmentClickListener2(AssignmentsFragment quizzesFragment2) {
        this.owner = quizzesFragment2;
    }

    public final AssignmentsFragment owner;

    @Override
    public final void onClick(View view) {
        Fragment this$0 = owner;
        int i = AssignmentsFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        this$0.startActivity(new Intent(this$0.requireContext(), SearchAssignmentActivity.class));
    }
}
