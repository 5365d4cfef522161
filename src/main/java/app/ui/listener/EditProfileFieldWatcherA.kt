package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.EditProfileActivity

class EditProfileFieldWatcherA(private val activity: EditProfileActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newInput: CharSequence, start: Int, before: Int, count: Int) {
        val input = newInput.toString()
        val temp = activity.viewModel?.firstName?.value
        // Only text that differs from firstName's current value reaches firstNameError; re-entering
        // identical text leaves the id alone.
        if(input != temp) {
            activity.viewModel?.firstName?.postValue(newInput.toString())
            activity.viewModel?.firstNameError?.postValue("")
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
