/*
 * Shares a link generated from the work detail screen or reports that generating it failed, hiding
 * progress in either case.
 */
package app.ui.listener

import app.audio.core.ResultCallback
import com.lanlevia.app.R
import com.lanlevia.app.view.activity.MyWorkDetailActivity

class ShareLinkCallback2(private val activity: MyWorkDetailActivity) : ResultCallback {
    override fun onSuccess(link: String) {
        activity.showProgress(false)
        // The message is the share_video_msg string, a space, then the link.
        val shareMessage = activity.getString(R.string.share_video_msg) + " " + link
        activity.appUiHelper.shareText(activity, shareMessage)
    }

    override fun onFailure(exception: Exception) {
        activity.showProgress(false)
        activity.appUiHelper
            .showSnackbar(activity.binding!!.root, "Error in generating link")
    }
}
