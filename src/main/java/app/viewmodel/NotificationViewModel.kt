package app.viewmodel

import android.app.Application
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.repository.ITenantRepository

/**
 * NotificationListCallback and NotificationArchiveCallback fill the two lists, and
 * SuccessFlagCallback sets markedRead.
 */
class NotificationViewModel(application: Application) : BaseViewModel(application) {
    var tenantRepository: ITenantRepository? = null

    val notifications = p.r.q_2<MutableList<NotificationDetailDto?>?>()
    val archivedNotifications = p.r.q_2<MutableList<NotificationDetailDto?>?>()
    val markedRead = p.r.q_2<Boolean?>()
}
