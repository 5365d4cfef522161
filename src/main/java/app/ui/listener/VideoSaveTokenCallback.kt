/*
 * Finishes a video save after a token call. A successful response first has its access and refresh
 * tokens stored. On success or error, the recording's id then goes to App.uploadVideo and the
 * success screen is launched with the file path.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.database.VideoRecordingDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.VideoRecorderSaveActivity

class VideoSaveTokenCallback(
    private val recordingDto: VideoRecordingDto,
    private val activity: VideoRecorderSaveActivity,
    private val filePath: String
) : OnCallExecuted<Any> {

    override fun onError(message: String?) {
        super.onError(message)
        val app = App.instance
        // If App.instance is null the upload is skipped, but the success screen still opens.
        app?.uploadVideo(recordingDto.id!!)
        VideoRecorderSaveActivity.launchSuccessActivity(activity, filePath)
    }

    override fun onResponse(response: Any) {
        response as TokenModel
        val app = App.instance
        app?.saveTokens(response.accessToken!!, response.refreshToken!!)
        val app2 = App.instance
        app2?.uploadVideo(recordingDto.id!!)
        VideoRecorderSaveActivity.launchSuccessActivity(activity, filePath)
    }


}
