/*
 * Turns FCM data payloads into either a logout signal or a visible notification. onMessageReceived
 * passes the data map to handleMessage and logs any exception instead of letting it escape. A
 * "Password Change" title saves a logout flag and sends a local broadcast. Any other message makes
 * sure the high-importance channel exists and builds an intent to MainActivity, or to
 * SplashActivity after logout when songTitle is "User Deleted". It copies the payload fields into
 * that intent as extras and posts a notification under a random id.
 */
package com.lanlevia.app.view.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.MainActivity
import com.lanlevia.app.view.activity.SplashActivity
import java.security.SecureRandom

/**
 * Service to handle messages received with Firebase Messaging
 */
class FirebaseMessageService : FirebaseMessagingService() {

    companion object {
        val TAG = FirebaseMessageService::class.java.name
    }

    override fun onNewToken(token: String) {

    }

    override fun onMessageReceived(bundle: RemoteMessage) {
        try {
            val message = bundle.data
            handleMessage(message)
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "Bundle is empty")
        }
    }

    /**
     * Returns a value from 0 to 999999; callers add two such values, so request codes and
     * notification ids fall between 0 and 1999998.
     */
    fun randomNotificationId(): Int {
        return SecureRandom().nextInt(1000000)
    }

    fun handleMessage(message: Map<String, String?>) {
        //if user password changed log him out
        if (message["title"] == "Password Change") {
            // Saves AppLogOut as true, then notifies in-process receivers of the "PasswordChanged"
            // action; no notification is shown for this message.
            SharedPrefsHelper.getInstance(this)?.apply {
                save("AppLogOut", true)
            }
            val i = Intent("PasswordChanged")
            i.putExtra("isPasswordChanged", true)
            LocalBroadcastManager.getInstance(this).sendBroadcast(i)
            return
        }

        val songTitle = message["songTitle"]
        val notificationSound =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notChannelId = "SoundPlay_1501"

        //If Build Version is at least android oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //Check if notification channel Exists
            if (notificationManager.getNotificationChannel(notChannelId) == null) {

                // The channel is created only once, named after the title of the first message
                // that reaches this point. Later messages reuse it, so changes to these settings
                // apply only under a new channel id or after the channel is deleted.
                val notificationChannel: NotificationChannel
                notificationChannel = NotificationChannel(notChannelId, message["title"], NotificationManager.IMPORTANCE_HIGH)
                // Configure the notification channel.
                notificationChannel.description = "description"
                notificationChannel.enableVibration(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.vibrationPattern = vibrationPattern
                val audioAttributes =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(
                            AudioAttributes.CONTENT_TYPE_SONIFICATION
                        ).build()

                notificationChannel.setSound(
                    notificationSound,
                    audioAttributes);
                notificationManager.createNotificationChannel(
                    notificationChannel
                )

            }

        }

        val intent: Intent
        // A "User Deleted" songTitle logs the user out and targets the splash screen; any other
        // value, including null, opens MainActivity.
        if (songTitle == "User Deleted") {
            App.instance?.logout()
            intent = Intent(this, SplashActivity::class.java)
        } else {
            intent = Intent(this, MainActivity::class.java)
        }
        val applicationName = resources.getString(R.string.app_name)
        intent.putExtra("KEY_IS_FROM_PUSH_NOTIFICATION", true)
        intent.putExtra("title", message["title"])
        intent.putExtra("description", message["description"])
        intent.putExtra("contentId", message["contentId"])
        intent.putExtra("songTitle", message["songTitle"])
        intent.putExtra("type", message["type"])
        intent.putExtra("mediaType", message["mediaType"])
        // CLEAR_TASK together with NEW_TASK makes a tap on the notification start a fresh task,
        // dropping any activities already open.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notificationId = randomNotificationId()
        // PendingIntents with equal intents and the same request code are shared, and
        // FLAG_IMMUTABLE without FLAG_UPDATE_CURRENT keeps the first one's extras. A random
        // request code therefore gives each notification its own extras in nearly all cases.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                randomNotificationId() + notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val largeIconBmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // On Android O and above, the channel's importance, sound and vibration apply; the
        // builder's sound, vibration, priority and defaults take effect only on earlier versions.
        val builder = NotificationCompat.Builder(this, notChannelId).setSmallIcon(
            R.drawable.ic_pushnotification
        ).setLargeIcon(largeIconBmp).setContentTitle(applicationName)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    message["description"]
                )
            ).setContentText(message["description"]).setAutoCancel(true)
            .setSound(notificationSound).setVibrate(vibrationPattern)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE).setContentIntent(pendingIntent)
            .setChannelId(notChannelId)
        val notification = builder.build()
        val displayId = randomNotificationId()
        // A random id makes each message a separate notification instead of replacing the previous
        // one.
        notificationManager.notify(randomNotificationId() + displayId, notification)
    }
}
