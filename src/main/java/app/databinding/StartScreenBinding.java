/*
 * Abstract binding base whose constructor takes a background ImageView, two AppCompatImageViews,
 * the root ConstraintLayout and two CustomTextViews. It forwards the first three arguments to
 * ViewDataBinding and exposes rootLayout and startedText as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class StartScreenBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final CustomTextView startedText;

  public StartScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, AppCompatImageView loginImage, AppCompatImageView signupImage, ConstraintLayout rootLayout, CustomTextView accountTypeText, CustomTextView startedText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.startedText = startedText;
  }


}
