/*
 * A timer task that, while the recorder activity reports recording, reads the shared SongPlayer's
 * mic level and sends it to the activity's progressHandler as a message's arg1; once recording
 * stops it cancels itself.
 */
package app.ui.listener

import android.os.Message
import app.audio.mixer.SongPlayer
import com.lanlevia.app.view.activity.RecorderActivity
import java.util.TimerTask

class RecorderMicPollTask(private val activity: RecorderActivity) : TimerTask() {
    override fun run() {
        if (activity.isRecording) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            val player: SongPlayer = SongPlayer.instance!!
            val level = player.player.micStatus
            val msg = Message.obtain()
            msg.arg1 = level
            activity.progressHandler.sendMessage(msg)
        } else {
            cancel()
        }
    }
}
