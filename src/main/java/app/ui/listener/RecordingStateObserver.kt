/*
 * Starts the media recorder when the recording state turns true; for a maybe-later user it also
 * schedules the activity's poll runnable one minute later.
 */
package app.ui.listener

import android.util.Log
import com.lanlevia.app.App
import com.lanlevia.app.view.activity.VideoRecorderActivity
import p.r.r_2

class RecordingStateObserver<T>(val activity: VideoRecorderActivity) :
    r_2<T> {
    override fun a(isRecording: T) {
        // A false value does nothing here; a non-Boolean throws.
        val recording = isRecording as Boolean
        Log.e("CallMediaRecorder", recording.toString())
        if (recording) {
            activity.mediaRecorder?.start()
            val dbUser = App.instance?.currentUser
            if (dbUser != null && dbUser.isMayBeLaterUser) {
                activity.uiHandler.postDelayed(activity.pollRunnable, 60000)
            }
        }
    }
}
