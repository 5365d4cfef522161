/*
 * Implements TrackControl as a vertical LinearLayout with four children built in code. Callers
 * drive it through the interface setters and read user changes from its LiveData fields. Setters
 * push model values into the sliders and the instrument view, while the slider listeners send only
 * user changes back out, so updates made in code do not echo. Arm and select events come straight
 * from the instrument view's long-click and click LiveData.
 */
package app.menu.actions

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundSections
import com.lanlevia.app.view.custom.InstrumentView

/**
 * Mixer column for one track, built in code: instrument button, volume slider (0-100), pan
 * slider (-1..1 shown as 0-100) and the track title. Slider moves by the user post volumeLive /
 * panLive; draggingLive is true while a slider is held.
 */
class MixerTrackView(context: Context) : LinearLayout(context), TrackControl {
    val draggingLive = MutableLiveData<Boolean>()
    @JvmField val instrumentView = InstrumentView(context, null)
    @JvmField val titleView = TextView(context)
    val containerView: View = this
    @JvmField val panSeekBar = SeekBar(context)
    private val volumeSeekBar = SeekBar(context)
    /**
     * Read by setInstrumentColor, so setIsRecorded must run first for a recorded track to get the
     * color_ffffff progress color.
     */
    private var isRecorded = false

    override val volumeLive = MutableLiveData<Int>()
    override val panLive = MutableLiveData<Float>()
    /**
     * Each read forwards to the instrument view's long-click LiveData.
     */
    override val armedLive: MutableLiveData<Boolean>
        get() = instrumentView.longClickEvents
    override val trackSelected: MutableLiveData<Boolean>
        get() = instrumentView.clickEvents

    init {
        orientation = VERTICAL
        addView(instrumentView)
        addView(volumeSeekBar)
        addView(panSeekBar)
        addView(titleView)
        volumeSeekBar.id = R.id.volumeSeekBar
        panSeekBar.id = R.id.panSeekBar
        volumeSeekBar.max = 100
        panSeekBar.max = 100
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check matters because setVolume also fires this callback, with
                // fromUser false, and that value must not be posted back.
                if (fromUser) volumeLive.value = progress
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { draggingLive.value = true }
            override fun onStopTrackingTouch(seekBar: SeekBar) { draggingLive.value = false }
        })
        panSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps 0..100 to -1..1: progress 0 gives -1, 50 gives 0, 75 gives 0.5 and 100
                // gives 1.
                if (fromUser) panLive.value = (progress - 50) / 50f
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { draggingLive.value = true }
            override fun onStopTrackingTouch(seekBar: SeekBar) { draggingLive.value = false }
        })
        panSeekBar.setOnTouchListener(SearchBarTouchListener(this))
    }

    override fun setLevel(level: Float) {
        instrumentView.setProgress(level)
    }

    override fun setMeter(active: Boolean, fraction: Float) {
    }

    override fun setLoading(loading: Boolean) {
        // Loading is shown through the instrument view's active state, and updateAppearance is
        // called right after the state changes.
        instrumentView.active = loading
        instrumentView.updateAppearance()
    }

    override fun setPeak(value: Float) {
    }

    override fun setIconImage(imageString: String?) {
        instrumentView.imagePath = imageString
    }

    override fun setInstrumentColor(color: Int) {
        // color serves both as an index into SectionBarIds.ids for the progress color and as the
        // second value passed unchanged. A recorded track takes color_ffffff for its progress
        // instead.
        val progressColor = if (isRecorded) resources.getColor(R.color.color_ffffff, null)
        else resources.getColor(SectionBarIds.ids[color], null)
        instrumentView.setProgressStyle(progressColor, color)
    }

    override fun setIsRecorded(recorded: Boolean) {
        isRecorded = recorded
        instrumentView.setIsRecorded(recorded)
    }

    override fun setSections(sounds: SoundSections) {
    }

    override fun setVolume(value: Int, fromUser: Boolean) {
        volumeSeekBar.progress = value
    }

    override fun setPan(value: Float, fromUser: Boolean) {
        // The inverse of the pan listener: -1 gives 0, 0 gives 50 and 0.5 gives 75. Results
        // outside 0-100 are clamped by SeekBar, and toInt truncates fractions.
        panSeekBar.progress = (value * 50 + 50).toInt()
    }

    override fun setControlsEnabled(enabled: Boolean) {
        volumeSeekBar.isEnabled = enabled
        panSeekBar.isEnabled = enabled
    }

    override fun showCoachMarks(activity: Activity) {
    }
}
