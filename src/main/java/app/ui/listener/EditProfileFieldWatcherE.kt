/*
 * Mirrors the edited username into the edit-profile view model by posting the new text and an
 * empty usernameError, but only when the text differs from the stored username.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.EditProfileActivity

class EditProfileFieldWatcherE(private val activity: EditProfileActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * This watcher reacts in afterTextChanged, unlike the others; only text differing from
     * username's value reaches usernameError.
     */
    override fun afterTextChanged(newInput: Editable) {
        val input = newInput.toString()
        val temp = activity.viewModel?.username?.value
        if(input != temp) {
            // Because postValue delivers later, username.value can still hold older text when the
            // next edit arrives, so the comparison above may run against that older value.
            activity.viewModel?.username?.postValue(newInput.toString())
            activity.viewModel?.usernameError?.postValue("")
        }
    }
}
