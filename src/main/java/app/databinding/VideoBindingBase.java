/*
 * Abstract binding base that passes the binding component, root and field count to ViewDataBinding
 * and exposes a VideoView and the root ConstraintLayout as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.VideoView;

public abstract class VideoBindingBase extends ViewDataBinding {
  public final VideoView videoView;

  public final ConstraintLayout rootLayout;

  public VideoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.rootLayout = rootLayout;
  }
}
