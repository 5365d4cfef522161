/*
 * Posts a media list to the LiveData that kind selects, clearing loading first; errors clear
 * loading and reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaLibraryCallback(
    private val viewModel: MediaLibraryViewModel4,
    private val kind: Int
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val list = response as MutableList<MediaLibraryDto?>?
        viewModel.setLoading(false)
        // kind 0 fills mediaItems, and any other value, such as 1, fills archivedMedia. A null
        // response throws at list!!.
        if (kind == 0) viewModel.mediaItems.postValue(list!!)
        else viewModel.archivedMedia.postValue(list!!)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
