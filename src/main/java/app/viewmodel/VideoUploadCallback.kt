/*
 * Finishes a video upload for RecordingViewModel: the returned video goes to video, while an error
 * message is parsed as JSON into ErrorResponse and stored in error2.
 */
package app.viewmodel

import com.google.gson.GsonBuilder
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class VideoUploadCallback(val viewModel: RecordingViewModel) : OnCallExecuted<RecordingVideoDto>{
    override fun onResponse(response: RecordingVideoDto) {
        viewModel.setLoading(false)
        viewModel.video.value = response
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        // A message that isn't a JSON object makes fromJson throw JsonSyntaxException, so error2
        // is not set.
        val gson = GsonBuilder().create()

        var errorResponse: ErrorResponse =
            gson.fromJson(message, ErrorResponse::class.java)

        viewModel.error2.value = errorResponse
    }
}
