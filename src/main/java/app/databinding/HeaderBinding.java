/*
 * Abstract binding for a header layout whose constructor receives a set of images, rows, texts and
 * dividers and exposes the root ConstraintLayout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class HeaderBinding extends ViewDataBinding {
  // views (others)
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * ViewDataBinding is initialised with the component, root view and observed-field count before
   * rootLayout is assigned.
   */
  public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull LinearLayout linearThree,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView textOne,
      @NonNull CustomTextView textTwo, @NonNull CustomTextView textThree,
      @NonNull View dividerOne, @NonNull View dividerTwo) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
