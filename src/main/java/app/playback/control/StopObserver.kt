/*
 * On a true value passed to a(), marks the service as stopped and paused by the user, stops it and
 * cancels notification 101; a false value only clears isStop and leaves isUserPaused set.
 */
package app.playback.control

import android.app.NotificationManager
import android.content.Context
import com.lanlevia.app.view.service.PlayerService
import p.r.r_2

class StopObserver(private val service: PlayerService) : r_2<Boolean> {
    override fun a(value: Boolean) {
        if (value) {
            service.isStop = true
            service.isUserPaused = true
            service.stopForeground(true)
            service.stopSelf()
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancel the player notification
            notificationManager.cancel(101)
        } else {
            service.isStop = false
        }

    }
}
