/*
 * Clears loading and puts a fetched story list into one of two CmsViewModel lists chosen by mode;
 * errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.StoryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class StoryCallback (private val viewModel: CmsViewModel, private val mode: Int) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        val list = response as List<StoryDto?>
        viewModel.setLoading(false)
        // mode 0 fills storyPrimary; any other value, such as 1, fills storySecondary.
        if (mode == 0) viewModel.storyPrimary.setValue(list) else viewModel.storySecondary.setValue(list)
    }

}
