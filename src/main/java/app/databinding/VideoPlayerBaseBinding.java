/*
 * Abstract binding base holding one ExoPlayer PlayerView, passed in by a subclass constructor and
 * kept as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

}
