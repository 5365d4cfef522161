/*
 * Receives the outcome of deep-link generation for the sound player: a success shares a message
 * containing the link, and a failure shows an error snackbar.
 */
package app.ui.listener

import com.lanlevia.app.R
import com.lanlevia.app.view.activity.SoundPlayerActivity
import app.audio.core.ResultCallback

class ShareCallback(private val activity: SoundPlayerActivity) : ResultCallback {

    override fun onSuccess(deepLink: String) {
        // The progress indicator is hidden in both outcomes before anything else is shown.
        activity.showProgress(false)
        // The shared text is the share_song_msg string, a space, then the link.
        val songTitle = activity.getString(R.string.share_song_msg) + " " + deepLink
        activity.snackbarHelper.shareText(activity,
                songTitle)
    }

    override fun onFailure(exp: Exception) {
        activity.showProgress(false)
        // The snackbar is anchored to soundPanel, and binding must be non-null or !! throws.
        activity.snackbarHelper.showSnackbar(activity.binding!!.soundPanel,
                "Error in generating link")
    }
}
