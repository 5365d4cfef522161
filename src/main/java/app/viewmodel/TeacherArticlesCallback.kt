/*
 * Publishes fetched articles to mediaLibrariesSecondary through setValue on the main thread, then
 * clears loading; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TeacherArticlesCallback (private val viewModel: CmsLibraryViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto>
        viewModel.mediaLibrariesSecondary.setValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

}
