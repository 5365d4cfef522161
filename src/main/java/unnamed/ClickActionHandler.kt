package unnamed

import android.content.Intent
import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.view.activity.AssignmentUserActivity
import com.lanlevia.app.view.activity.RemarkSubmitActivity
import com.lanlevia.app.view.activity.SongDetailActivity

/**
 * A submission row's taps: 0 = feedback (the remark screen), 1 = the row (the student's submission
 * in song detail's review flow, whose player offers the remark). Both keep the chosen user first.
 */
class ClickActionHandler(private val action: Int, private val activity: AssignmentUserActivity) : (AssignmentsUser?) -> Unit {
    override fun invoke(user: AssignmentsUser?) {
        activity.saveAssignmentUser(user)
        if (action == 0) {
            activity.startActivityForResult(Intent(activity, RemarkSubmitActivity::class.java), 201)
        } else {
            activity.startActivityForResult(Intent(activity, SongDetailActivity::class.java)
                .putExtra("ContentId", user?.bundleId).putExtra("isAssignmentReviewFlow", true), 201)
        }
    }
}
