/*
 * Keeps a lifecycle-aware service in step with the shared SongPlayer. onCreate publishes the
 * static instance and observes the companion LiveData, the player's playing state and the
 * now-playing song, all with this service as lifecycle owner. onStartCommand clears the user-pause
 * flag and posts the notification for the current play state. updateNotification puts the service
 * in the foreground, with icon, text and ongoing flag taken from the PlaybackState, unless isStop
 * or isUserPaused is set. Removing the app's task pauses playback, cancels the notification and
 * stops the service, and onDestroy clears instance.
 */
package com.lanlevia.app.view.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import app.audio.mixer.SongPlayer
import app.playback.control.PauseObserver
import app.playback.control.PlaybackState
import app.playback.control.PlayerSoundObserver
import app.playback.control.PlayerStateObserver
import app.playback.control.StopObserver
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.view.activity.PlayerActivity

/**
 * Keeps the song player alive in the background and mirrors its play state in notification 101.
 */
class PlayerService : LifecycleService() {
    /**
     * While true, updateNotification returns early; onStartCommand clears it.
     */
    @JvmField var isUserPaused = false
    @JvmField var isStop = false
    @JvmField var taskRemoved = false
    @JvmField var foregroundShown = false

    companion object {
        const val NOTIFICATION_ID = 101
        const val CHANNEL_ID = "SoundPlay_player"

        /**
         * Set in onCreate and cleared in onDestroy, so other code can reach the running service or
         * see that none is running.
         */
        @JvmField var instance: PlayerService? = null
        /**
         * Callers post to these LiveData to signal the service without binding to it; because the
         * service is the lifecycle owner, its observers detach when it is destroyed.
         */
        @JvmField val playingState = MutableLiveData<Boolean>()
        @JvmField val stopRequest = MutableLiveData<Boolean>()
        @JvmField val stopPlayback = MutableLiveData<Boolean>()
        /**
         * Static, so it outlives service instances; the first onStartCommand clears it.
         */
        @JvmField var firstStart = true

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, PlayerService::class.java))
        }

        @JvmStatic
        fun cancelNotification(context: Context) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        playingState.observe(this, PauseObserver(this))
        stopPlayback.observe(this, StopObserver(this))
        stopRequest.observe(this, StopObserver(this))
        SongPlayer.getInstance().playingState.observe(this, PlayerStateObserver(this))
        PlayingSong.instance()?.observerPlayingNow?.observe(this, PlayerSoundObserver(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        isUserPaused = false
        firstStart = false
        updateNotification(if (SongPlayer.getInstance().isPlaying) PlaybackState.PLAYING else PlaybackState.PAUSED)
        // The system will not recreate the service after killing it; it comes back only when it is
        // started explicitly again.
        return START_NOT_STICKY
    }

    fun updateNotification(state: PlaybackState) {
        if (isStop || isUserPaused) return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and the null check means the channel is created once
        // and then reused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW))
        }
        val intent = Intent(this, PlayerActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; tapping the notification
        // opens PlayerActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        // setOngoing follows the state, so only a PLAYING notification cannot be swiped away.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(if (state == PlaybackState.PLAYING) R.drawable.ic_play else R.drawable.ic_pause)
            .setContentTitle(SongPlayer.getInstance().soundPlay?.song()?.title ?: getString(R.string.app_name))
            .setContentText(state.name)
            .setContentIntent(pendingIntent)
            .setOngoing(state == PlaybackState.PLAYING)
            .build()
        // Every call reposts under the same id 101, so repeated calls update a single
        // notification.
        startForeground(NOTIFICATION_ID, notification)
    }

    fun removeNotification(state: PlaybackState) {
        // When the state is PAUSED the notification is removed as well; for any other state it
        // stays but the service leaves the foreground.
        stopForeground(state == PlaybackState.PAUSED)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Swiping the app away pauses the song, drops the notification and stops the service.
        taskRemoved = true
        SongPlayer.getInstance().pause()
        cancelNotification(this)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static reference keeps callers from reaching a destroyed service.
        instance = null
    }
}
