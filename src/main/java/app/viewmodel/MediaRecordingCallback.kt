/*
 * Publishes a fetched recording media list to recordingMedia after posting loading false; onError
 * only defers to the interface's default handling.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaRecordingCallback (private val viewModel: MediaLibraryViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto>
        viewModel.loading.postValue(false)
        // loading uses postValue, but this uses setValue, so onResponse must run on the main
        // thread.
        viewModel.recordingMedia.setValue(list)
    }

    override fun onError(error: String?) {
        super.onError(error)
    }

}
