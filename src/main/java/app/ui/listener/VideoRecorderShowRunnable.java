/*
 * Runnable that ends the loading state on the video recorder screen: it hides the progress
 * indicator, then makes the binding's left frame visible.
 */
package app.ui.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import app.databinding.CameraBaseBinding;

public final class VideoRecorderShowRunnable implements Runnable {
    public final VideoRecorderActivity activity;

    public VideoRecorderShowRunnable(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoRecorderActivity activity = this.activity;
        {
            activity.showProgress(false);
            CameraBaseBinding binding = activity.binding;
            // A missing binding or frame skips only the visibility change; progress has already
            // been hidden above.
            FrameLayout frameLeft = binding == null ? null : binding.frameLeft;
            if (frameLeft != null) {
                frameLeft.setVisibility(View.VISIBLE);
            }

        }
    }
}
