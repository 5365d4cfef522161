/*
 * Posts the archived notification list to the view model, then clears loading; errors clear
 * loading and reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NotificationArchiveCallback(
    private val viewModel: NotificationViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // Non-nullable cast: a null response throws before posting and leaves loading set.
        val list = response as MutableList<NotificationDetailDto?>
        viewModel.archivedNotifications.postValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
