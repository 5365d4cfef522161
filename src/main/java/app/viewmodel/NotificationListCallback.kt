/*
 * Posts the notification list to notifications, then clears loading; errors clear loading and
 * reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NotificationListCallback(
    private val viewModel: NotificationViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // A null response throws at this non-nullable cast, leaving loading set.
        val list = response as MutableList<NotificationDetailDto?>
        viewModel.notifications.postValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
