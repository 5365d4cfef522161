/*
 * Mirrors the login field's text into the login view model as the user types, clearing the email
 * value first.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.LoginActivity

class LoginEmailWatcher(private val activity: LoginActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // postValue delivers asynchronously on the main thread. If both values are posted before
        // dispatch, observers see only the latest of each. The view model must be non-null, or !!
        // throws.
        activity.viewModel!!.email.postValue("")
        activity.viewModel!!.userName.postValue(s.toString())
    }
}
