/*
 * Updates the change-password view model's error fields on every text change in one field.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ChangePasswordActivity

class ConfirmPasswordWatcher(val activity: ChangePasswordActivity) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clears usernameError and copies the current text into newPasswordError; throws if the
        // view model is null.
        activity.viewModel!!.usernameError.setValue("")
        activity.viewModel!!.newPasswordError.setValue(s.toString())
    }
}
