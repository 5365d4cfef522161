/*
 * Takes the ProcessCameraProvider from the future, stores it on the activity and binds the camera
 * preview. If the future fails or the wait is interrupted, the stack trace is printed and the
 * preview is not bound.
 */
package app.ui.listener;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.lanlevia.app.view.activity.VideoRecorderActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class VideoRecorderCameraRunnable implements Runnable {
    public final VideoRecorderActivity activity;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public VideoRecorderCameraRunnable(VideoRecorderActivity videoRecorderActivity, ListenableFuture<ProcessCameraProvider> future) {
        this.activity = videoRecorderActivity;
        this.cameraProviderFuture = future;
    }

    @Override
    public final void run() {
        VideoRecorderActivity videoRecorderActivity = this.activity;
        Future future = this.cameraProviderFuture;
        int i = VideoRecorderActivity.INITIAL_STATE;
        s.n.b.h.e(videoRecorderActivity, "this$0");
        s.n.b.h.e(future, "$cameraProviderFuture");
        try {
            // get() blocks until the future has a result, or throws if the future failed.
            Object obj = future.get();
            s.n.b.h.d(obj, "cameraProviderFuture.get()");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
            // The provider is stored before binding, so the field is set even if bindCameraPreview
            // throws.
            videoRecorderActivity.cameraProvider = cameraProvider;
            videoRecorderActivity.bindCameraPreview(cameraProvider, 0);
        } catch (ExecutionException e) {
            // Neither exception is rethrown, so the activity's cameraProvider field keeps its
            // previous value and the caller sees no failure.
            e.printStackTrace();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
    }
}
