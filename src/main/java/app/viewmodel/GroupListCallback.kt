/*
 * Delivers the group list, which may be null, to FeedViewModel.groups and then clears loading; on
 * error it clears loading and passes the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class GroupListCallback(val feedViewModel: FeedViewModel) : OnCallExecuted<List<GroupDto>?> {
    override fun onResponse(response: List<GroupDto>?) {
        feedViewModel.groups.setValue(response)
        feedViewModel.setLoading(false)
    }

    override fun onError(message: String?) {
        feedViewModel.setLoading(false)
        feedViewModel.handleError(message = message)
    }

}
