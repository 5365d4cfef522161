/*
 * On a true value passed to a(), marks the service as paused by the user, removes its PAUSED
 * notification, cancels notification 101, sets firstStart and stops the foreground service; a
 * false value does nothing.
 */
package app.playback.control

import android.app.NotificationManager
import android.content.Context
import com.lanlevia.app.view.service.PlayerService
import p.r.r_2

class PauseObserver(private val service: PlayerService) : r_2<Boolean> {
    override fun a(value: Boolean) {
        if (value) {
            service.isUserPaused = true
            service.removeNotification(PlaybackState.PAUSED)
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // cancel the player notification
            notificationManager.cancel(101)
            PlayerService.firstStart = true
            service.stopForeground(true)
            service.stopSelf()
        }
    }
}
