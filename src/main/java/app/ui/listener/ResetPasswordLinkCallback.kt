/*
 * Handles the check of a password link at splash. A successful result opens the reset screen with
 * the token, and an unsuccessful one continues startup through checkAppVersion. A failed call
 * shows a dialog saying the link has expired.
 */
package app.ui.listener

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.lanlevia.app.R
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.view.activity.ResetPasswordActivity
import com.lanlevia.app.view.activity.SplashActivity

class ResetPasswordLinkCallback(private val activity: SplashActivity,
                                private val token: String): OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val res = response as SuccessModel
        activity.showProgress(false)
        if(res.success) {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            intent.putExtra("token", token)
            // Clearing the task and starting a new one leaves nothing behind the reset screen, so
            // back does not return to splash.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.checkAppVersion()
        }
    }

    override fun onError(error: String?) {
        super.onError(error)
        activity.showProgress(false)

        val builder = AlertDialog.Builder(activity, R.style.MyDialogTheme)
        builder.setTitle("Alert")
        builder.setMessage("The link to set your password has expired. You can use the Forgot password option on the Login screen to receive a new link on your registered email.")
        // The dialog cannot be dismissed by back or outside taps, so one of its buttons must be
        // used.
        builder.setCancelable(false)
        builder.setPositiveButton("Yes", SplashForgetPasswordClickListener(activity))
        builder.setNegativeButton("", CancelClickListener(activity))
        builder.show()
    }
}
