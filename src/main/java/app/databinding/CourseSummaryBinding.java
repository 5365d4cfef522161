/*
 * Abstract ViewDataBinding base whose constructor takes an image, four CustomTextViews, a divider
 * view and the root ConstraintLayout. It forwards the component, root and local field count to
 * ViewDataBinding and exposes rootLayout as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class CourseSummaryBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public CourseSummaryBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, CustomTextView headerText, CustomTextView subheaderText, ConstraintLayout rootLayout, CustomTextView bodyText, CustomTextView footerText, View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
