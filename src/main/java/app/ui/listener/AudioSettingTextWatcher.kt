/*
 * Keeps the audio settings save button in step with the text fields this watcher is attached to.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.lanlevia.app.view.activity.AudioSettingActivity

class AudioSettingTextWatcher(private val activity: AudioSettingActivity,) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    /**
     * Runs once per edit, after the new text is applied; the before and during hooks do nothing.
     */
    override fun afterTextChanged(editable: Editable) {
        activity.updateSaveButtonState()
    }
}
