/*
 * Pushes each edit of the password field into the login view model, clearing pubnubToken first.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.LoginActivity

class LoginPasswordWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both updates use postValue, so observers get them asynchronously. A null viewModel makes
        // the !! throw.
        activity.viewModel!!.pubnubToken.postValue("")
        activity.viewModel!!.password.postValue(s.toString())
    }
}
