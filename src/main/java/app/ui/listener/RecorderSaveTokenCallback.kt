/*
 * Completes a recorder save after a token call. On success it stores the returned access and
 * refresh tokens. On success or error alike, it then passes the save name, file path and upload
 * flag to RecorderSaveActivity.onSaveResult.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.RecorderSaveActivity

class RecorderSaveTokenCallback(
    private val activity: RecorderSaveActivity,
    private val saveName: String,
    private val newFilePath: String,
    private val uploadNow: Boolean
) : OnCallExecuted<Any> {

    override fun onError(message: String?) {
        super.onError(message)
        RecorderSaveActivity.onSaveResult(activity, saveName, newFilePath, uploadNow)
    }

    override fun onResponse(response: Any) {
        response as TokenModel
        val app = App.instance
        app?.saveTokens(response.accessToken!!, response.refreshToken!!)
        RecorderSaveActivity.onSaveResult(activity, saveName, newFilePath, uploadNow)
    }
}
