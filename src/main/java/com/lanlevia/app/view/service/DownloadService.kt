/*
 * Runs the downloads held by DownloadManager as a foreground service with one ongoing
 * notification. startDownload starts it with a bundle id. onStartCommand gets the notification
 * manager, creates the channel on Android O and above and calls updateNotification. That method
 * titles the notification from the running downloads and observes each running download's
 * progress, status and error LiveData, using the service as lifecycle owner; when the list is
 * empty it cancels the notification and stops the service instead. Removing the app's task clears
 * all downloads and stops the service.
 */
package com.lanlevia.app.view.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import app.playback.control.DownloadProgressObserver
import app.playback.control.DownloadRefreshObserver
import app.playback.control.DownloadStatusObserver
import app.playback.control.DownloadStopCheck
import com.lanlevia.app.App
import com.lanlevia.app.model.download.DownloadManager
import com.lanlevia.app.model.download.DownloadMediaStatus

class DownloadService : LifecycleService() {

    var channelId = "SoundPlay_download_media"
    /**
     * The same id is used for startForeground and both cancel calls, so they all act on one
     * notification.
     */
    var notificationId = 4500
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 0
        @JvmStatic
        fun startDownload(context: Context, bundleId: String) {
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra("BundleId", bundleId)
            context.startService(intent)
        }
    }

    /**
     * Synchronized on the service; the calling thread must have a Looper, and DownloadStopCheck
     * runs on that thread after 100 ms.
     */
    @Synchronized
    fun scheduleUpdate() {
        val looper = Looper.myLooper()!!
        Handler(looper).postDelayed(DownloadStopCheck(this), 100)
    }

    /**
     * Uses notificationManager, so it must run after onStartCommand assigns it. The channel is low
     * importance with no sound, vibration, lights or badge; once it exists, Android keeps those
     * settings on later calls.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, "Media Download", NotificationManager.IMPORTANCE_LOW)
                    .apply {
                        description = "Media Download"
                        setShowBadge(false)
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        setSound(null, null)
                        enableLights(false)
                        lightColor = Color.BLUE
                        enableVibration(false)
                    }

            notificationManager.createNotificationChannel(channel)
        }
    }

    fun updateNotification() {
        // A missing or empty list cancels the notification and stops the service before any
        // foreground work is done.
        val downloadList = DownloadManager.getInstance()?.downloadList

        if (downloadList.isNullOrEmpty()) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                notificationId
            )
            stopSelf()
            return
        }


        // Counts running downloads and keeps the title of the last one found. With one running,
        // the title is that song's title; with three running, it is "Downloading 3 media bundles";
        // with none running, it is "Download media".
        var downloadCount = 0
        var notificationTitle = "Download media";
        DownloadManager.getInstance()?.downloadList?.forEach { downloadMedia ->
            if (downloadMedia.status == DownloadMediaStatus.RUNNING) {
                downloadCount++;
                notificationTitle = downloadMedia.song.title ?: "Download media"
            }
        }

        if (downloadCount != 0) {
            notificationTitle =
                if (downloadCount > 1) "Downloading ${downloadCount} media bundles" else {
                    notificationTitle
                }
        }

        // setDefaults(0) turns off default sound, vibration and lights on versions before O,
        // matching the quiet channel.
        notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(notificationTitle)
                .setContentText("Downloading Media")
                .setDefaults(DEFAULT_NOTIFICATION_ID)
                .setAutoCancel(true)

        // Each call promotes the service to the foreground again under the same id, replacing the
        // previous notification.
        startForeground(notificationId, notificationBuilder.build())

        downloadList
            .forEach {
                if (it.status == DownloadMediaStatus.RUNNING) {
                    it.observerUpdateProgress.observe(this, DownloadProgressObserver(this))
                    it.downloadStatusChanged.observe(this, DownloadStatusObserver(this))
                    it.errorStatusChanged.observe(this, DownloadRefreshObserver(this))
                }
            }
    }

    /**
     * Leaves the foreground state and cancels the notification so none stays visible after the
     * service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            notificationId
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Only the presence of BundleId is checked; its value is not read here. A
        // NullPointerException during setup also stops the service, and START_NOT_STICKY keeps
        // Android from restarting it after it is killed.
        if (intent?.getStringExtra("BundleId") == null)
            stopSelf()
        else try {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
            updateNotification()
        } catch (e: NullPointerException) {
            stopSelf()
        }

        return START_NOT_STICKY
    }

    /**
     * Swiping the app away deletes the fetch instance's downloads, closes it, clears the list, then
     * stops the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        App.instance?.fetchInstance?.deleteAll()
        App.instance?.fetchInstance?.close()
        DownloadManager.getInstance()?.clearDownloads()
        stopForeground(true)
        stopSelf()
    }
}
