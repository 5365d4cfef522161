package app.viewmodel

import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SubjectListCallback(
    private val viewModel: MediaCategoryViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // This cast is not nullable, so a null or non-list response throws before reaching
        // liveFeaturedCategories.
        val list = response as MutableList<CategoryDto>
        viewModel.liveFeaturedCategories.postValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
