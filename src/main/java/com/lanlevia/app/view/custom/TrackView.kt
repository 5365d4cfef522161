/*
 * A track row that implements TrackControl by forwarding calls to its inflated instrument view and
 * seek bar. Level, loading, icon and colour go to the instrument view, while meter, peak, sections
 * and playing colour go to the seek bar. Selection and arming are exposed as the instrument view's
 * click and long-click LiveData. Volume and pan have their own LiveData.
 */
package com.lanlevia.app.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.menu.actions.PlaybackStartClickListener
import app.menu.actions.SectionBarIds
import app.menu.actions.TrackControl
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundSections
import androidx.lifecycle.MutableLiveData

class TrackView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr), TrackControl {
    val instrumentView: InstrumentView
    val progressView: CustomSeekBarView
    val titleText: CustomTextView
    override fun setLevel(level: Float) {
        instrumentView.setProgress(level)
    }

    override val volumeLive: MutableLiveData<Int> = MutableLiveData()
    override val panLive: MutableLiveData<Float> = MutableLiveData()
    override val armedLive: MutableLiveData<Boolean>
        get() = instrumentView.longClickEvents

    /**
     * postInvalidate lets the redraw be requested from any thread.
     */
    override fun setMeter(active: Boolean, fraction: Float) {
        progressView.setProgressActive(active, fraction)
        progressView.postInvalidate()
    }

    val type: String?
        get() = instrumentView.type

    /**
     * The loading state also marks the seek bar as muted. updateAppearance runs after active is
     * set, so the instrument redraws with the new state.
     */
    override fun setLoading(loading: Boolean) {
        instrumentView.active = loading
        instrumentView.progressBar!!.visibility = if (loading) View.GONE else View.VISIBLE
        instrumentView.updateAppearance()
        progressView.muted = loading
    }

    override fun setPeak(value: Float) {
        progressView.setProgress(value)
    }

    override fun setIconImage(imageString: String?) {
        instrumentView.imagePath = imageString
    }

    var isRecorded = false

    /**
     * color is an index into SectionBarIds.ids for the bar colour, and it is also passed on to the
     * instrument view. Recorded tracks use white instead. isRecorded is read at call time, so
     * setIsRecorded must come first. Example: color 1 on an unrecorded track uses ids[1].
     */
    override fun setInstrumentColor(color: Int) {
        val progressColor: Int
        if (isRecorded) {
            progressColor = resources.getColor(R.color.color_ffffff,null)
        } else {
            progressColor = resources.getColor(SectionBarIds.ids[color],null)
        }
        instrumentView.setProgressStyle(progressColor,color)
        progressView.setPlayingColor(progressColor)
    }

    override fun setIsRecorded(recorded: Boolean) {
        isRecorded = recorded
        instrumentView.setIsRecorded(recorded)
    }

    override fun setSections(sounds: SoundSections) {
        progressView.sections = sounds
    }

    override fun setVolume(value: Int, fromUser: Boolean) {
    }

    override fun setPan(value: Float, fromUser: Boolean) {
    }

    override fun setControlsEnabled(enabled: Boolean) {
    }

    override val trackSelected: MutableLiveData<Boolean>
        get() = instrumentView.clickEvents

    override fun showCoachMarks(activity: Activity) {
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The child lookups throw if track_view lacks any of these ids. A tap anywhere on clRoot goes
     * to the shared PlaybackStartClickListener.
     */
    init {
        inflate(context, R.layout.track_view, this)
        instrumentView = findViewById<InstrumentView>(R.id.viewInstrument)!!
        progressView = findViewById<CustomSeekBarView>(R.id.trackProgress)!!
        titleText = findViewById<CustomTextView>(R.id.titleView)!!
        val layout = findViewById<ConstraintLayout>(R.id.clRoot)
        layout!!.setOnClickListener(PlaybackStartClickListener.INSTANCE)
    }
}
