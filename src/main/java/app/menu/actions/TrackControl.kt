/*
 * The contract between a track's mixer controls and whatever drives them. Four LiveData streams
 * carry volume, pan, arm and select changes out, and the setters push level, meter, loading,
 * appearance and enabled state in.
 */
package app.menu.actions

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.SoundSections

interface TrackControl {
    val volumeLive: MutableLiveData<Int>
    val panLive: MutableLiveData<Float>
    val armedLive: MutableLiveData<Boolean>
    val trackSelected: MutableLiveData<Boolean>
    fun setLevel(level: Float)
    fun setMeter(active: Boolean, fraction: Float)
    fun setLoading(loading: Boolean)
    fun setPeak(value: Float)
    fun setIconImage(imageString: String?)
    fun setInstrumentColor(color: Int)
    fun setIsRecorded(recorded: Boolean)
    fun setSections(sounds: SoundSections)
    fun setVolume(value: Int, fromUser: Boolean)
    fun setPan(value: Float, fromUser: Boolean)
    fun setControlsEnabled(enabled: Boolean)
    fun showCoachMarks(activity: Activity)
}
