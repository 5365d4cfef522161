/*
 * Handles a tap on an assignment in TeacherAssignmentSearchFragment by choosing a screen from the
 * assignment's status and starting it with the assignment's data as intent extras.
 */
package app.assignment.fragment

import android.content.Intent
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.view.activity.AssignmentInstructionActivity
import com.lanlevia.app.view.activity.AssignmentUserActivity

class AssignmentClickHandler(val fragment: TeacherAssignmentSearchFragment) : (Assignments) -> Unit {
    override fun invoke(assignment: Assignments) {
        // Status 2 opens the instruction screen in review flow; every other status opens the
        // per-user screen, which gets only the name and id.
        if (assignment.status == 2) {
            fragment.startActivity(
                Intent(fragment.context, AssignmentInstructionActivity::class.java).apply {
                    // The bundle id is sent under both contentId and originalBundleId; a null
                    // bundle id or id throws here.
                    putExtra("contentId", assignment.bundleId!!)
                    putExtra("assignmentId", assignment.id!!)
                    putExtra("originalBundleId", assignment.bundleId!!)
                    putExtra("name", assignment.name)
                    putExtra("dueDateTime", assignment.dateForAssignment)
                    putExtra("instructions", assignment.instructions)
                    putExtra("isAssignmentReviewFlow", true)
                }
            )
        } else {
            val name = assignment.name!!
            val id = assignment.id!!
            fragment.startActivity(
                Intent(fragment.requireContext(), AssignmentUserActivity::class.java).apply {
                    putExtra("assignmentName", name)
                    putExtra("assignmentId", id)
                }
            )
        }
    }
}
