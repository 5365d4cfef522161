/*
 * Defers login-screen text handling: every edit schedules a LoginSearchTextRunnable with the
 * current text.
 */
package app.ui.listener

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.LoginActivity

class LoginDelayedWatcher(private val activity: LoginActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on the main looper 200 ms later. Earlier posts are not removed, so every keystroke
        // produces its own run.
        Handler(Looper.getMainLooper()).postDelayed(LoginSearchTextRunnable(s, activity), 200)
    }
}
