/*
 * Handles the token refresh result for the assignment instruction screen. On success it stores the
 * new tokens with their expiry and loads the instruction URL; on error it shows a snackbar.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.AssignmentInstructionActivity

class TokenRefreshCallback(private val activity: AssignmentInstructionActivity, private val url: String) : OnCallExecuted<Any?> {

    override fun onError(error: String?) {
        // The interface's default error handling runs before the snackbar, which is anchored to
        // the instruction image view.
        super.onError(error)
        activity.webHelper.showSnackbar(activity.instructionBinding?.imageView, activity.getString(R.string.error_refresh_token))
    }

    override fun onResponse(`object`: Any?) {
        // The cast throws for any response that is not a TokenModel, and !! throws if either token
        // is null.
        val tokenModel = `object` as TokenModel
        App.getInstance()?.saveTokensWithExpiry(tokenModel.accessToken!!, tokenModel.refreshToken!!, tokenModel.expires)
        // This runs only after the tokens have been saved, so the load comes after the store.
        activity.loadInstructionUrl(url)
    }
}
