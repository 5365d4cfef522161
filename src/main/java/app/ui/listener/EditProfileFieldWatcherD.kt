package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.EditProfileActivity

class EditProfileFieldWatcherD(private val activity: EditProfileActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newInput: CharSequence, start: Int, before: Int, count: Int) {
        val input = newInput.toString()
        val temp = activity.viewModel?.serverNameD?.value
        // Only text that differs from serverNameD's current value reaches serverIdD; re-entering
        // identical text leaves the id alone.
        if(input != temp) {
            activity.viewModel?.serverNameD?.j(newInput.toString())
            activity.viewModel?.serverIdD?.j("")
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
