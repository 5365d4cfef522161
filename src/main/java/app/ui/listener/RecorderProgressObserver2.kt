/*
 * Forwards recorder progress values, truncated to Int, to the activity's audio focus helper.
 */
package app.ui.listener

import com.lanlevia.app.view.activity.VideoRecorderActivity
import p.r.r_2

class RecorderProgressObserver2<T>(val activity: VideoRecorderActivity) :
    r_2<T> {
    override fun a(progress: T) {
        // E.g. 42.9 becomes 42; a non-number throws.
        val value = (progress as Number).toInt()
        activity.audioFocusHelper?.updateProgress(value)
    }
}
