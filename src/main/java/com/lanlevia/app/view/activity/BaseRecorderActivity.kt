/*
 * Base for recording screens, with helpers to detect external audio outputs and to stop or rewind
 * the shared SongPlayer. Both player helpers pause first so that nothing keeps playing while the
 * track is cleared or changed.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.ClearSongRunnable2
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import app.audio.mixer.SongPlayer

abstract class BaseRecorderActivity : BaseActivity() {
    companion object {
        const val NONE = 0
    }

    /**
     * Only wired headphones, wired headsets and Bluetooth A2DP or SCO outputs count. A phone with
     * just its built-in speaker returns false.
     */
    fun hasExternalAudioDevice(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (device in devices) {
            val type = device.type
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true // External audio device is connected
            }
        }
        return false // No external audio device found
    }

    fun releaseRecorder() {
        val instance = SongPlayer.getInstance()
        instance.pause()
        val runnable: ClearSongRunnable2 = ClearSongRunnable2(this)
        // ClearSongRunnable2 runs on a new thread, so this returns right after the pause without
        // waiting for it.
        Thread(runnable).start()
    }

    // Resets the track to the given position after removing the recorded track
    fun resetTrackAt(time: Long) {
        val instance = SongPlayer.getInstance()
        instance.pause()
        // Clearing the started state, removing the recorded track and seeking all happen after the
        // pause, in that order, on the same singleton.
        SongPlayer.getInstance().clearAudioStarted()
        SongPlayer.getInstance().player.removeRecordedTrack()
        SongPlayer.getInstance().player.seek(time)
    }
}
