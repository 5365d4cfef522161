/*
 * Schedules an InstituteSearchRunnable with the typed text whenever the field on the
 * forget-password screen changes.
 */
package app.ui.listener

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ForgetPasswordActivity

class ForgetPasswordWatcher(private val activity: ForgetPasswordActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change posts its own runnable to the main thread 200 ms later. Nothing is
        // cancelled, so fast typing queues one runnable per change.
        Handler(Looper.getMainLooper()).postDelayed(InstituteSearchRunnable(s, activity), 200)
    }
}
