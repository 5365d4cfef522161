/*
 * Delivers archived feeds to FeedViewModel: the response list, which may be null, goes into
 * archivedFeeds before loading is cleared, and errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class FeedListCallback(val feedViewModel: FeedViewModel) : OnCallExecuted<List<FeedDto>?>{
    override fun onResponse(response: List<FeedDto>?) {
        feedViewModel.archivedFeeds.value = response
        feedViewModel.setLoading(false)
    }

    override fun onError(message: String?) {
        feedViewModel.setLoading(false)
        feedViewModel.handleError(message = message)
    }

}
