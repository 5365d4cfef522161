/*
 * Holds notification state: NotificationListCallback fills notifications,
 * NotificationArchiveCallback fills archivedNotifications, and SuccessFlagCallback sets markedRead
 * to true. None of the three is written by this class.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.repository.ITenantRepository

class NotificationViewModel(application: Application) : BaseViewModel(application) {
    var tenantRepository: ITenantRepository? = null

    val notifications = MutableLiveData<MutableList<NotificationDetailDto?>?>()
    val archivedNotifications = MutableLiveData<MutableList<NotificationDetailDto?>?>()
    val markedRead = MutableLiveData<Boolean?>()
}
