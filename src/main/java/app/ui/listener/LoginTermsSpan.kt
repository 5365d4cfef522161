/*
 * Clickable span on the login screen that opens the terms and conditions link through
 * LoginActivity's web link helper, underlined.
 */
package app.ui.listener

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.LoginActivity

class LoginTermsSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The link target and title are read from string resources at click time.
        LoginActivity.openWebLink(activity, activity.getString(R.string.url_term_condition), activity.getString(R.string.terms_conditions))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the base link styling and makes sure the text is underlined.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
