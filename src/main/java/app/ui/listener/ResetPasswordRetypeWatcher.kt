/*
 * Forwards edits of the retype field into the reset-password view model, clearing serverMessage
 * before storing the text.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ResetPasswordActivity

class ResetPasswordRetypeWatcher(private val activity: ResetPasswordActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setValue updates observers immediately on the main thread, in this order. A null
        // viewModel throws at !!.
        activity.viewModel!!.serverMessage.setValue("")
        activity.viewModel!!.confirmPasswordError.setValue(s.toString())
    }
}
