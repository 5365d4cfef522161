/*
 * Posts a media library list to the teacher or student LiveData chosen by firstPage, then clears
 * loading; errors clear loading and reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaLibraryListCallback(
    private val viewModel: MediaLibraryViewModel5,
    private val firstPage: Boolean = false
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val list = response as MutableList<MediaLibraryDto>
        // firstPage defaults to false, so a callback built without it fills studentMediaLibrary.
        if (firstPage) viewModel.teacherMediaLibrary.postValue(list) else viewModel.studentMediaLibrary.postValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
