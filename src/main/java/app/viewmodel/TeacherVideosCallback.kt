/*
 * Clears loading, then publishes fetched videos to mediaLibrariesTertiary through setValue on the
 * main thread; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TeacherVideosCallback (private val viewModel: CmsLibraryViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto?>
        viewModel.setLoading(false)
        viewModel.mediaLibrariesTertiary.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

}
