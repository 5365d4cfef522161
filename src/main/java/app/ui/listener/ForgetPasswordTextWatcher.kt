/*
 * Copies each edit of the watched field into the forget-password view model's userName and clears
 * its errorMessage, so a shown error is blanked as soon as the user types.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.ForgetPasswordActivity

class ForgetPasswordTextWatcher(private val activity:ForgetPasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = activity.viewModel!!
        val input = s.toString()
        viewModel.errorMessage.postValue("")
        viewModel.userName.postValue(input)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
