/*
 * Handles a server call's success by asking Firebase Messaging for the current registration token
 * and passing the result to FcmTokenListener for the main activity.
 */
package app.ui.listener

import com.google.firebase.messaging.FirebaseMessaging
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.MainActivity

class FirebaseTokenCallback(private val activity: MainActivity) : OnCallExecuted<Any?> {

    override fun onResponse(`object`: Any?) {
        // The cast throws if the response is null or of any other type, so the token request below
        // only runs for a SuccessModel.
        val successModel = `object` as SuccessModel

        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(activity))
    }
}
