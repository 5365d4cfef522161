/*
 * Routes a media library page into MediaLibraryViewModel2 by the pageType fixed at construction,
 * after clearing loading; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaPageCallback(
    val viewModel: MediaLibraryViewModel2,
    val pageType: Int
) : OnCallExecuted<List<MediaLibraryDto>?> {
    override fun onResponse(response: List<MediaLibraryDto>?) {
        viewModel.setLoading(false)
        // pageType 0 fills mediaItems; any other value, such as 1, fills pageItems.
        if (pageType == 0) {
            viewModel.mediaItems.value = response
        } else {
            viewModel.pageItems.value = response
        }
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }
}
