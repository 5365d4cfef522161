package app.viewmodel

import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class CatalogSecondListCallback(private val viewModel: FeedViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    /**
     * Same flow as CatalogListCallback, but it fills archivedGroups. The response must be a
     * List of GroupDto, and element types are not checked.
     */
    override fun onResponse(response: Any?) {
        @Suppress("UNCHECKED_CAST")
        val categoryDtos = response as List<GroupDto>
        viewModel.archivedGroups.setValue(categoryDtos)
        viewModel.setLoading(false)
    }
}
