/*
 * Abstract binding base for an upload item that keeps left and right frames, two rounded images,
 * two progress bars, a plain image, four text views and the root layout as public final fields,
 * all set once after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UploadBindingBase extends ViewDataBinding {
  public final CustomTextView txtOne;

  public final FrameLayout flRight;

  public final ProgressBar progressSecond;

  public final CustomTextView txtTwo;

  public final CustomTextView txtThree;

  public final CustomTextView txtSingle;

  public final RoundedImageView imgSecond;

  public final FrameLayout flLeft;

  public final RoundedImageView imgFirst;

  public final ProgressBar progressFirst;

  public final ImageView imgSingle;

  public final ConstraintLayout rootLayout;

  /**
   * Names change on storage: pbLeft becomes progressFirst, pbRight (the last parameter) becomes
   * progressSecond, and roundedImageView, a plain ImageView, becomes imgSingle. Both frames, both
   * rounded images and both progress bars share types, so a subclass that swaps a pair still
   * compiles.
   */
  public UploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLeft, FrameLayout flRight, RoundedImageView imgFirst, RoundedImageView imgSecond, ProgressBar pbLeft,
      ImageView roundedImageView, ConstraintLayout rootLayout, CustomTextView txtOne, CustomTextView txtTwo, CustomTextView txtThree,
      CustomTextView txtSingle, ProgressBar pbRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOne = txtOne;
    this.flRight = flRight;
    this.progressSecond = pbRight;
    this.txtTwo = txtTwo;
    this.txtThree = txtThree;
    this.txtSingle = txtSingle;
    this.imgSecond = imgSecond;
    this.flLeft = flLeft;
    this.imgFirst = imgFirst;
    this.progressFirst = pbLeft;
    this.imgSingle = roundedImageView;
    this.rootLayout = rootLayout;
  }
}
