/*
 * Handles the result of share-link generation on the player screen: both outcomes hide progress,
 * then success shares the message text and failure shows a snackbar.
 */
package app.ui.listener

import app.audio.core.ResultCallback
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.PlayerActivity

class ShareLinkListener(val activity: PlayerActivity) : ResultCallback {
    override fun onSuccess(link: String) {
        activity.showProgress(false)
        // The message is the localized share text, a space, then the link.
        val shareMessage = activity.getString(R.string.share_song_msg) + " " + link
        activity.uiHelper.shareText(activity, shareMessage)
    }

    override fun onFailure(exception: Exception) {
        activity.showProgress(false)
        activity.uiHelper.showSnackbar(
            activity.binding!!.root,
            "Error in generating link"
        )
    }

}
