/*
 * When playback completes, resets the waveform coach flag and shows the mixer coach marks.
 */
package app.ui.listener

import app.audio.core.CompletionListener
import com.lanlevia.app.view.activity.PlayerActivity

class PlayerStopListener(val activity: PlayerActivity) : CompletionListener {
    override fun onComplete() {
        activity.waveformCoachShown = false
        activity.showMixerCoachMarks()
    }
}
