/*
 * After a token refresh, stores the new tokens with their expiry and reloads the browser content
 * with the url and title this callback was built with.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.BrowserActivity

class RefreshTokenCallback(private val activity: BrowserActivity,
                           private val url: String?,
                           private val title: String?): OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        // The response must be a TokenModel with both tokens set; otherwise the cast or the !!
        // throws.
        val tokenModel = response as TokenModel
        val app = App.instance
        app?.saveTokensWithExpiry(tokenModel.accessToken!!,
            tokenModel.refreshToken!!, tokenModel.expires)
        activity.loadContent(url, title)
    }

    override fun onError(error: String?) {
        // Runs the interface's default error handling before showing the refresh error.
        super.onError(error)
        activity.preferences.showSnackbar(activity.browserBinding?.logoImage,
            activity.getString(R.string.error_refresh_token))
    }
}
