/*
 * Abstract binding base that keeps a container FrameLayout, the root ConstraintLayout and a
 * CustomTextView as public final fields. The constructor assigns each field once, after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class PopupMessageBinding extends ViewDataBinding {

  public final FrameLayout containerFrame;
  public final ConstraintLayout rootLayout;
  public final CustomTextView messageText;

  public PopupMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFrame, ConstraintLayout rootLayout, CustomTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.containerFrame = containerFrame;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

}
