/*
 * Abstract binding base exposing a back ImageView, a CustomButton, the root ConstraintLayout and
 * four CustomTextViews as public final fields. TestDetailBindingImpl supplies the views, and the
 * constructor forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class TestDetailBinding extends ViewDataBinding {

  public final ImageView backButton;
  public final CustomButton nextButton;
  public final ConstraintLayout rootLayout;
  public final CustomTextView detailText;
  public final CustomTextView lastDateText;
  public final CustomTextView questionCountText;
  public final CustomTextView testNameText;

  /**
   * Thirteen views are passed by position. rootLayout and rowLayout are both ConstraintLayouts and
   * five arguments are CustomTextViews, so a swapped pair compiles and exposes the wrong view.
   */
  public TestDetailBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backButton, CustomButton nextButton,
      FrameLayout headingFrame, LinearLayout nextLayout, LinearLayout topLayout,
      ConstraintLayout rootLayout, ConstraintLayout rowLayout,
      CustomTextView detailText, CustomTextView lastDateText,
      CustomTextView questionCountText, CustomTextView testNameText,
      CustomTextView testTypeText, View separatorView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.detailText = detailText;
    this.lastDateText = lastDateText;
    this.questionCountText = questionCountText;
    this.testNameText = testNameText;
  }

}
