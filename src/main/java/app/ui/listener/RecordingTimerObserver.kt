/*
 * Refreshes the recorder screen's elapsed and remaining time labels and progress bar from the
 * shared song player whenever an update arrives.
 */
package app.ui.listener

import app.audio.mixer.SongPlayer
import app.menu.actions.TimeFormatter
import com.lanlevia.app.view.activity.VideoRecorderActivity
import p.r.r_2

class RecordingTimerObserver<T>(val activity: VideoRecorderActivity) :
    r_2<T> {
    override fun a(records: T) {
        (records as Number).toLong()
        // Creates the shared player if absent so the reads below have an instance.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val expectedTime = SongPlayer.instance!!.currentPosition
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val singleExecutionTime = SongPlayer.instance!!
            .resolveDuration()
        val formattedTime = TimeFormatter.formatTime(expectedTime)
        activity.binding?.txtMode?.text = formattedTime
        activity.binding!!.txtStatus.text = formattedTime
        // Remaining time is duration minus position.
        activity.binding!!.txtCount.text =
            TimeFormatter.formatTime((singleExecutionTime - expectedTime))
        // Percent played: position 30000 of duration 120000 gives 25.
        activity.binding!!.progressRecord
            .progress = (expectedTime.toDouble() / singleExecutionTime * 100).toInt()
    }
}
