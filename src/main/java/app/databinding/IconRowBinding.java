/*
 * Abstract ViewDataBinding base for three AppCompatImageViews. Its constructor forwards only the
 * component, root and local field count to ViewDataBinding and exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

  public IconRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView leftImage, AppCompatImageView centerImage, AppCompatImageView rightImage) {
    super(bindingComponent, root, localFieldCount);
  }

}
