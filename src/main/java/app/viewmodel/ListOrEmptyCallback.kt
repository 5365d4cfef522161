/*
 * Clears loading and passes the media library list to postMediaLibraries; errors clear loading and
 * go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import java.util.ArrayList

class ListOrEmptyCallback(
    private val viewModel: MediaCategoryViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // A null response becomes a new empty list, so postMediaLibraries never receives null.
        val list = (response as MutableList<MediaLibraryDto>?) ?: ArrayList<MediaLibraryDto>()
        viewModel.setLoading(false)
        viewModel.postMediaLibraries(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
