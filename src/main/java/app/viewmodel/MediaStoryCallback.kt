/*
 * Publishes a fetched story media list to storyMedia after posting loading false; onError only
 * defers to the interface's default handling.
 */
package app.viewmodel

import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaStoryCallback (private val viewModel: MediaLibraryViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto>
        viewModel.loading.postValue(false)
        // setValue requires the main thread, unlike the postValue call above it.
        viewModel.storyMedia.setValue(list)
    }

    override fun onError(error: String?) {
        super.onError(error)
    }
}
