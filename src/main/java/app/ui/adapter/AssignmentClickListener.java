/*
 * Sends a click on one assignment row to the onAssignmentClick callback of the
 * TeacherAssignmentAdapter that made the row, passing the assignment captured when the listener
 * was built.
 */
package app.ui.adapter;

import android.view.View;

import com.lanlevia.app.model.Assignments;

import kotlin.jvm.functions.Function1;
import s.n.b.h;

public final class AssignmentClickListener implements View.OnClickListener {
    public final TeacherAssignmentAdapter adapter;
    public final Assignments assignment;

    public AssignmentClickListener(TeacherAssignmentAdapter teacherAssignmentAdapter, Assignments assignments) {
        this.adapter = teacherAssignmentAdapter;
        this.assignment = assignments;
    }

    @Override
    public final void onClick(View view) {
        TeacherAssignmentAdapter teacherAssignmentAdapter = this.adapter;
        Assignments assignments = this.assignment;
        h.e(teacherAssignmentAdapter, "this$0");
        // The callback is read from the adapter at click time, so a handler assigned after the row
        // was bound still receives the click.
        Function1 lVar = teacherAssignmentAdapter.onAssignmentClick;
        // With no callback set on the adapter the click does nothing.
        if (lVar != null) {
            h.c(assignments);
            lVar.invoke(assignments);
        }
    }
}
