/*
 * Signs the user out by clearing session state in a fixed order and then restarting at the login
 * screen. It removes the stored user name, then unsubscribes the user and tenant push channels
 * using the saved instance id. It then stops playback, cancels and deletes downloads, clears app
 * data, dismisses notifications and opens LoginActivity in a fresh task.
 */
package app.audio.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import app.audio.mixer.SongPlayer
import com.lanlevia.app.App
import com.lanlevia.app.model.download.DownloadManager
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.LoginActivity
import com.lanlevia.app.view.service.PlayerService

import java.util.ArrayList

object LogoutHelper {

    @JvmStatic
    fun logout(context: Context){
        // The user-name delete goes through the application context, while the later preference
        // calls use the passed context.
        val ctx = App.instance!!.applicationContext
        SharedPrefsHelper.getInstance(ctx)!!.delete("LoggedUserName")
        // Read before it is deleted below, because the unsubscribe call needs it.
        val firebaseInstanceID = SharedPrefsHelper.getInstance(context)?.get("KeyFirebaseInstanceId") as String?
        val user = App.instance?.database?.userDao()?.getUserList()
        val channels = ArrayList<String>()
        // Needs a stored user list whose first user is non-null and has a tenant id, or the !!
        // operators throw.
        channels.add("user_" + user!![0]!!.id)
        channels.add("user_" + user[0]!!.userTenantId!!)
        App.instance?.pubnub?.unSubscribeToChannels(channels, firebaseInstanceID)
        SharedPrefsHelper.getInstance(context)?.delete("KeyFirebaseInstanceId")
        // Creates a player if none exists, so clearPlayback always has an instance to act on.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val playSessionManager = SongPlayer.instance!!
        playSessionManager.clearPlayback()
        PlayerService.stopPlayback.postValue(true)
        // Active downloads are cancelled before deleteAll removes them.
        App.instance?.getFetchInstance()?.cancelAll()
        App.instance?.getFetchInstance()?.deleteAll()
        DownloadManager.getInstance()?.clearDownloads()
        App.instance?.clearUserData()
        App.instance?.resetAppState()
        val nb = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nb.cancelAll()
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the existing back stack, so back cannot return to
        // signed-in screens, and NEW_TASK also allows starting from a context that is not an
        // activity.
        intent.flags =
            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

}
