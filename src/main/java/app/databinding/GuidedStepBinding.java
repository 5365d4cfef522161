/*
 * Holds references to a two-step guide layout's views in public final fields: a close image, two
 * step containers, text views and a divider. The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then keeps eight of the thirteen view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class GuidedStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;
  @NonNull
  public final ConstraintLayout clStepOne;
  @NonNull
  public final ConstraintLayout clStepTwo;
  @NonNull
  public final CustomTextView txtHeading;
  @NonNull
  public final CustomTextView txtBody;
  @NonNull
  public final CustomTextView txtNote;
  @NonNull
  public final CustomTextView txtAction;
  @NonNull
  public final View viewDivider;
  /**
   * guidelineCenter, imgArrowDown, imgArrowUp, txtTitle and txtStopNote are accepted but not kept.
   */
  public GuidedStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenter, ImageView imgArrowDown, ImageView imgClose,
      ImageView imgArrowUp, ConstraintLayout clStepOne,
      ConstraintLayout clStepTwo, CustomTextView txtTitle, CustomTextView txtHeading, CustomTextView txtBody,
      CustomTextView txtBullet, CustomTextView txtStop, CustomTextView txtStopNote,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.clStepOne = clStepOne;
    this.clStepTwo = clStepTwo;
    this.txtHeading = txtHeading;
    this.txtBody = txtBody;
    // txtNote takes the argument passed as txtBullet, and txtAction takes the one passed as
    // txtStop.
    this.txtNote = txtBullet;
    this.txtAction = txtStop;
    this.viewDivider = viewDivider;
  }
}
