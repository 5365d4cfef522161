/*
 * Switches the camera preview on each click: unbinds everything from the camera provider, flips
 * isFirstLaunch, and rebinds the preview with 1 or 0 depending on the flag's old value.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import androidx.camera.lifecycle.ProcessCameraProvider;

public final class VideoRecorderCameraToggleListener implements View.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderCameraToggleListener(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        int i = VideoRecorderActivity.INITIAL_STATE;
        ProcessCameraProvider provider = videoRecorderActivity.cameraProvider;
        // All use cases are unbound first so the previous binding is released before the preview
        // is bound again.
        provider.unbindAll();
        // A true flag binds with 1 and sets it false; the next click binds with 0 and sets it
        // true, so clicks alternate.
        if (videoRecorderActivity.isFirstLaunch) {
            videoRecorderActivity.isFirstLaunch = false;
            ProcessCameraProvider currentProvider = videoRecorderActivity.cameraProvider;
            videoRecorderActivity.bindCameraPreview(currentProvider, 1);
        } else {
            videoRecorderActivity.isFirstLaunch = true;
            ProcessCameraProvider currentProvider = videoRecorderActivity.cameraProvider;
            videoRecorderActivity.bindCameraPreview(currentProvider, 0);
        }
    }
}
