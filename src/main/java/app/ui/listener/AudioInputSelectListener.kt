/*
 * Records the input device picked in the audio settings spinner, saving its type and id to shared
 * preferences.
 */
package app.ui.listener

import android.view.View
import android.widget.AdapterView
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.AudioSettingActivity

class AudioInputSelectListener(private val activity: AudioSettingActivity) : AdapterView.OnItemSelectedListener {
    /**
     * Position i indexes inputAdapter's device list, and the !! throws if the adapter, the list or
     * the entry is missing.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        SharedPrefsHelper.getInstance(activity)
            ?.save("AduioInputType", activity.inputAdapter?.devices?.get(i)?.type!!)
        SharedPrefsHelper.getInstance(activity)
            ?.save("AduioInputId", activity.inputAdapter?.devices?.get(i)?.id!!)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
