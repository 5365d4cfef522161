/*
 * Delays handling of each edit on the reset-password screen: onTextChanged schedules a
 * PasswordTextRunnable, built from the text and the activity, on the main looper 200 ms later.
 */
package app.ui.listener

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ResetPasswordActivity

class ResetPasswordDelayedWatcher(private val activity:ResetPasswordActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Handle the new text after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            val next = PasswordTextRunnable(
                s, activity)
            next.run()
        }, 200)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
