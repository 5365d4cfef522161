/*
 * Decides at splash whether the app is behind the server's version: a newer server version shows
 * the mismatch dialog, and anything else, errors included, goes to login.
 */
package app.ui.listener

import com.lanlevia.app.model.AppVersionDTO
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.SplashActivity

class SplashVersionCallback(private val activity: SplashActivity): OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val appVersionResList = response as List<AppVersionDTO>
        val currentVersion = appVersionResList.firstOrNull()?.version
        val preVersion = "1.1.0".split('.').toTypedArray()
        // No version at the server reads as 0, and a version without a minor part as minor 0.
        val updatedVersion = currentVersion?.split('.')?.toTypedArray() ?: arrayOf("0")

        // Only major and minor are compared against 1.1.0: server 1.2.0 or 2 shows the dialog,
        // while 1.1.9 or no version goes to login. Non-numeric parts throw.
        if (preVersion[0].toInt() < updatedVersion[0].toInt() ||
            (preVersion[0].toInt() == updatedVersion[0].toInt() && preVersion[1].toInt() < (updatedVersion.getOrNull(1)?.toInt() ?: 0))){
            SplashActivity.showVersionMismatchDialog(activity)
        }else{
            activity.navigateToLogin()
        }

    }

    override fun onError(error: String?) {
        super.onError(error)
        activity.navigateToLogin()
    }
}
