// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton library, not served by the registry).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
