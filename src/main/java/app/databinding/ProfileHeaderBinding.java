/*
 * Abstract binding base exposing three ImageViews, the root ConstraintLayout and three
 * CustomTextViews as public final fields. The constructor forwards the component, root and local
 * field count to ViewDataBinding, then assigns the seven fields from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public final ImageView imageLeft;
  public final ImageView imageCenter;
  public final ImageView imageRight;
  public final ConstraintLayout rootLayout;
  public final CustomTextView titleText;
  public final CustomTextView subtitleText;
  public final CustomTextView valueText;

  /**
   * All ten views must be passed in exactly this order. containerLayout and rootLayout share a
   * type, as do the ImageViews and the CustomTextViews, so a swap compiles but exposes the wrong
   * view under that name.
   */
  public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout containerLayout,
                                 ImageView imageLeft,
                                 ImageView imageCenter,
                                 LinearLayout imageLayout,
                                 ImageView imageRight,
                                 ConstraintLayout rootLayout,
                                 CustomTextView titleText,
                                 CustomTextView subtitleText,
                                 CustomTextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

}
