package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.EditProfileActivity

class EditProfileFieldWatcherB(private val activity: EditProfileActivity):
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(newInput: CharSequence, start: Int, before: Int, count: Int) {
        val input = newInput.toString()
        val temp = activity.viewModel?.lastName?.value
        // Only text that differs from lastName's current value reaches lastNameError; re-entering
        // identical text leaves the id alone.
        if(input != temp) {
            activity.viewModel?.lastName?.postValue(newInput.toString())
            activity.viewModel?.lastNameError?.postValue("")
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
