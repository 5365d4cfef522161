/*
 * Routes a media library page to one of two LiveData lists of MediaLibraryViewModel3, chosen by
 * the pageType fixed at construction; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ListPageCallback(val viewModel: MediaLibraryViewModel3, val pageType: Int) :
    OnCallExecuted<List<MediaLibraryDto>?> {
    override fun onResponse(response: List<MediaLibraryDto>?) {
        viewModel.setLoading(false)
        // pageType 0 fills mediaLibraries; any other value, such as 1 or -1, fills
        // pendingMediaLibraries.
        if (pageType == 0) {
            viewModel.mediaLibraries.value = response
        } else {
            viewModel.pendingMediaLibraries.value = response
        }
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }
}
