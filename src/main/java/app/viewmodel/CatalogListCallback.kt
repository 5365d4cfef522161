package app.viewmodel

import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class CatalogListCallback(private val viewModel: FeedViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    /**
     * The response must be a List of GroupDto. Element types are not checked here, and the list
     * is published before loading clears.
     */
    override fun onResponse(response: Any?) {
        @Suppress("UNCHECKED_CAST")
        val categoryDtos = response as List<GroupDto>
        viewModel.groups.setValue(categoryDtos)
        viewModel.setLoading(false)
    }
}
