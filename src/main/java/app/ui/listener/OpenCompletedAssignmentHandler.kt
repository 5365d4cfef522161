/*
 * Opens the completed-assignment screen for a tapped notification, passing the notification's
 * content id and title as extras.
 */
package app.ui.listener

import android.content.Intent
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.view.activity.CompletedAssignmentActivity
import com.lanlevia.app.view.activity.NotificationActivity

class OpenCompletedAssignmentHandler(val activity: NotificationActivity) :
    Function1<NotificationDetailDto, Unit> {
    override fun invoke(notificationDetailDto: NotificationDetailDto) {
        val intent = Intent(activity, CompletedAssignmentActivity::class.java)
        // The content id is sent under "assignmentId" and the title under "name"; both are read
        // through safe calls on notification.options.
        intent.putExtra("assignmentId", notificationDetailDto.notification?.options?.contentId)
        intent.putExtra("name", notificationDetailDto.notification?.options?.title)
        activity.startActivity(intent)
    }

}
