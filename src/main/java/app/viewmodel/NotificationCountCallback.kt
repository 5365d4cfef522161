/*
 * Publishes the unread notification count to FeedViewModel.unreadCount, where a null response
 * leaves null there. Errors go to the interface's default onError.
 */
package app.viewmodel

import com.lanlevia.app.model.NotificationCountDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NotificationCountCallback(val viewModel: FeedViewModel) : OnCallExecuted<NotificationCountDto?>{
    override fun onResponse(response: NotificationCountDto?) {
        val count = response?.count
        viewModel.unreadCount.value = count
    }

    override fun onError(message: String?) {
        super.onError(message)
    }
}
