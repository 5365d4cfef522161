/*
 * Routes pages like MediaPageCallback, with pageType 0 filling mediaItems and other values
 * pageItems. A failure message is parsed as a JSON error body into ErrorResponse and handed to
 * postError instead of handleError.
 */
package app.viewmodel

import com.google.gson.GsonBuilder
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class MediaPageErrorCallback(
    val viewModel: MediaLibraryViewModel2,
    val pageType: Int
) : OnCallExecuted<List<MediaLibraryDto>?>{
    override fun onResponse(response: List<MediaLibraryDto>?) {
        viewModel.setLoading(false)
        if (pageType == 0) {
            viewModel.mediaItems.value = response
        } else {
            viewModel.pageItems.value = response
        }
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        // A new Gson is built for each error. A message that isn't a JSON object makes fromJson
        // throw JsonSyntaxException, so postError is not reached.
        val gson = GsonBuilder().create()

        var errorResponse: ErrorResponse =
            gson.fromJson(message, ErrorResponse::class.java)

        viewModel.postError(errorResponse)
    }
}
