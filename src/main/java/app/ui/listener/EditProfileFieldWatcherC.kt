package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.EditProfileActivity

class EditProfileFieldWatcherC(private val activity: EditProfileActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newInput: CharSequence, start: Int, before: Int, count: Int) {
        val input = newInput.toString()
        val temp = activity.viewModel?.serverNameC?.value
        // Only text that differs from serverNameC's current value reaches serverIdC; re-entering
        // identical text leaves the id alone.
        if(input != temp) {
            activity.viewModel?.serverNameC?.j(newInput.toString())
            activity.viewModel?.serverIdC?.j("")
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
