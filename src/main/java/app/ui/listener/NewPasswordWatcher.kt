/*
 * Resets and refills two change-password error fields on each edit of the watched field.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ChangePasswordActivity

class NewPasswordWatcher(val activity: ChangePasswordActivity) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears oldPasswordError and copies the current text into confirmPasswordError; throws if
        // the view model is null.
        activity.viewModel!!.oldPasswordError.setValue("")
        activity.viewModel!!.confirmPasswordError.setValue(s.toString())
    }
}
