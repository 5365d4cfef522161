/*
 * Handles the primary media-library request for CmsLibraryViewModel: a success posts the list to
 * mediaLibrariesPrimary, and a failure parses the error text into an ErrorResponse and passes it
 * to postError. Loading is cleared first in both paths.
 */
package app.viewmodel

import com.google.gson.GsonBuilder
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ErrorAwareCallback(private val viewModel: CmsLibraryViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<MediaLibraryDto>
        viewModel.setLoading(false)
        // postValue rather than setValue, so this success path does not need the main thread.
        viewModel.mediaLibrariesPrimary.postValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        // The error must be ErrorResponse JSON. Malformed text makes Gson throw before
        // postError runs.
        val errorResponse = GsonBuilder().create().fromJson<ErrorResponse>(error,
            ErrorResponse::class.java)
        viewModel.postError(errorResponse)
    }
}
