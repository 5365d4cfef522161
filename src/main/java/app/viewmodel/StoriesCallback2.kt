/*
 * Clears loading and posts a story list, with kind 0 filling featuredStories and any other value
 * filling latestStories.
 */
package app.viewmodel

import com.google.gson.GsonBuilder
import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class StoriesCallback2(
    private val viewModel: StoriesViewModel,
    private val kind: Int
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val list = response as MutableList<StoryDto>?
        viewModel.setLoading(false)
        if (kind == 0) viewModel.featuredStories.postValue(list)
        else viewModel.latestStories.postValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        // Parses the error text with Gson and posts it, the same steps BaseViewModel.handleError
        // performs; a null error posts null.
        viewModel.postError(GsonBuilder().create().fromJson(error, ErrorResponse::class.java))
    }
}
