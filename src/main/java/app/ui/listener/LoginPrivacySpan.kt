/*
 * Clickable span on the login screen that opens the privacy policy link in LoginActivity's web
 * link helper, underlined.
 */
package app.ui.listener

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.LoginActivity

class LoginPrivacySpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The URL and the page title both come from string resources.
        LoginActivity.openWebLink(activity, activity.getString(R.string.url_privacy_policy), activity.getString(R.string.privacy_policy))
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the paint's link colour, and the underline is then forced on.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
