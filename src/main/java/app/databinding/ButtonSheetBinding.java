/*
 * Abstract data-binding holder for a sheet layout of images, a custom button and custom text
 * views. The constructor receives every mapped view and forwards the binding component, root and
 * local field count to ViewDataBinding. It keeps only one ConstraintLayout, in rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ButtonSheetBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ButtonSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, CustomButton customButton, ImageView backImage, ImageView firstArrow,
      ImageView secondArrow, ConstraintLayout contentLayout, CustomTextView titleText,
      CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = contentLayout;
  }
}
