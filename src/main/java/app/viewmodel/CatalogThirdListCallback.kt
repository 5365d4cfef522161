package app.viewmodel

import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class CatalogThirdListCallback(private val viewModel: FeedViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    /**
     * Unlike the other catalog callbacks, this one expects a List of FeedDto and fills feeds.
     */
    override fun onResponse(response: Any?) {
        @Suppress("UNCHECKED_CAST")
        val feedDtos = response as List<FeedDto>
        viewModel.feeds.setValue(feedDtos)
        viewModel.setLoading(false)
    }
}
