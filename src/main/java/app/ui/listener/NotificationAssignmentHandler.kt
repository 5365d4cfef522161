/*
 * Shows progress, titles the screen with the assignment id and requests that assignment's details
 * through the view model.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.view.activity.NotificationActivity

class NotificationAssignmentHandler(val activity: NotificationActivity) :
    Function1<String, Unit> {
    override fun invoke(assignmentId: String) {
        activity.showProgress(true)
        activity.title = assignmentId
        val users = App.instance?.database?.userDao()?.getUserList()
        // Uses the first stored user's tenant id; throws if none is available.
        activity.assignmentViewModel?.loadAssignmentDetail(
            users?.get(0)?.userTenantId!!,
            assignmentId
        )
    }

}
