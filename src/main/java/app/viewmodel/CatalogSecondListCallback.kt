package app.viewmodel

import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class CatalogSecondListCallback(private val viewModel: FeedViewModel) : OnCallExecuted<Any?> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    /**
     * Same flow as CatalogListCallback, but it fills catalogSecondList. The response must be a
     * List of CategoryDto, and element types are not checked.
     */
    override fun onResponse(response: Any?) {
        @Suppress("UNCHECKED_CAST")
        val categoryDtos = response as List<CategoryDto>
        viewModel.catalogSecondList.setValue(categoryDtos)
        viewModel.setLoading(false)
    }
}
