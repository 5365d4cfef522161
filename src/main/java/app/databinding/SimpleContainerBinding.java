/*
 * Keeps the root ConstraintLayout of a small container layout, after passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  /**
   * imgCornerTopRight is accepted but not kept.
   */
  public SimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCornerTopRight, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }
}
