/*
 * Dialog button handler that closes the video player screen by finishing its activity, ignoring
 * the dialog and the button index.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.VideoPlayerActivity;

public final class VideoPlayerCloseListener2 implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerCloseListener2(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
