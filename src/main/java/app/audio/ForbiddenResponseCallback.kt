/*
 * Ignores successful user responses and inspects errors: the error string is parsed as JSON into
 * ErrorResponse, and a 403 status logs the app out, marks the session expired, runs the logout
 * helper on the activity and finishes it.
 */
package app.audio

import android.app.Activity
import com.google.gson.GsonBuilder
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import app.audio.core.LogoutHelper

class ForbiddenResponseCallback(val app: App, val activity: Activity?) : OnCallExecuted<User> {
    override fun onResponse(response: User) {
    }

    override fun onError(error: String?) {
        val errorResponse = GsonBuilder().create().fromJson(error, ErrorResponse::class.java)
        if (errorResponse.error != null && errorResponse.error!!.statusCode == 403) {
            app.logout()
            AppFlags.sessionExpired = true
            LogoutHelper.logout(activity!!)
            activity!!.finish()
        }
    }
}
