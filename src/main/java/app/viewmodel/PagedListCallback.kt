/*
 * Clears loading and sends a fetched media page to one of two CmsViewModel lists chosen by mode;
 * errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class PagedListCallback (private val viewModel: CmsViewModel, private val mode: Int) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto?>
        viewModel.setLoading(false)
        // mode 0 fills mediaSecondary; any other value, such as 1 or -1, fills mediaPrimary.
        if (mode == 0) viewModel.mediaSecondary.setValue(list) else viewModel.mediaPrimary.setValue(list)
    }

}
