// Stand-in for androidx.camera.core.Camera (CameraX, not served by the registry): the camera that
// ProcessCameraProvider.bindToLifecycle returns; here it only knows which lens it stands for.
package androidx.camera.core;

public interface Camera {
    CameraSelector getCameraSelector();
}
