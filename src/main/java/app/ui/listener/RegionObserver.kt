/*
 * Applies a region's settings on the reset-password screen. It saves the region's UI and API URLs,
 * subscribe key and SSL pinning value to shared preferences, re-enables the form and focuses the
 * new-password field. It then reloads server config and refreshes both repositories' REST clients;
 * a null region does nothing.
 */
package app.ui.listener

import com.lanlevia.app.App
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.ResetPasswordActivity
import p.r.r_2

class RegionObserver<T>(private val activity:ResetPasswordActivity) : r_2<T> {
    override fun a(response: T) {
        response as RegionDto?
        if (response != null) {

            // Each !! throws if the region lacks that field, after any earlier keys are already
            // saved, leaving preferences partly updated.
            SharedPrefsHelper.getInstance(activity)!!.save("Key_Ui_Url", response.uiUrl!!)
            SharedPrefsHelper.getInstance(activity)!!.save("Key_Api_Url", response.apiUrl!!)
            SharedPrefsHelper.getInstance(activity)!!.save(
                "Key_Pubnub_Subscribe_Key",
                response.pubnubSubscribeKey!!
            )
            SharedPrefsHelper.getInstance(activity)!!.save(
                "Key_Ssl_Pinning",
                response.sslPinning!!
            )
            activity.setFormEnabled(true)
            activity.binding?.editNewPassword?.requestFocus()
            val app = App.instance
            app?.loadServerConfig()
            activity.viewModel?.tenantRepository?.updateRestClient()
            activity.viewModel?.loginRepository?.updateRestClient()
        }
    }
}
