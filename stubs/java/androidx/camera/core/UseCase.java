// Stand-in for androidx.camera.core.UseCase (CameraX, not served by the registry).
package androidx.camera.core;

public abstract class UseCase {
}
