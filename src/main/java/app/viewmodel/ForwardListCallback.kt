/*
 * Posts a feed list to archivedFeeds and clears loading; errors clear loading and go to
 * handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ForwardListCallback(
    private val viewModel: FeedViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // Null passes through; element types are unchecked due to erasure.
        val list = response as MutableList<FeedDto>?
        viewModel.archivedFeeds.postValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
