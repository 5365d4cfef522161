/*
 * Completion hook for the sound player that resets the karaoke mixer flag and then shows the sheet
 * music coach mark.
 */
package app.ui.listener

import com.lanlevia.app.view.activity.SoundPlayerActivity
import app.audio.core.CompletionListener

class SoundPlayerCallback(private val activity: SoundPlayerActivity) : CompletionListener {

    override fun onComplete() {
        // The flag is cleared before the coach mark is requested.
        activity.isKaraokeTrackMixerShown = false
        activity.showSheetMusicCoachMark()
    }
}
