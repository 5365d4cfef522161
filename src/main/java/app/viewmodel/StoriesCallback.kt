/*
 * Publishes fetched stories to storyList, setting the list before loading is cleared; errors clear
 * loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class StoriesCallback (private val viewModel: CmsLibraryViewModel) : OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        val list = response as List<StoryDto?>
        viewModel.storyList.setValue(list)
        viewModel.setLoading(false)
    }

}
