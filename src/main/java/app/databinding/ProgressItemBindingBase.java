/*
 * Abstract binding base for a progress item that keeps a rounded profile image, the root layout, a
 * name text and a type text as public final fields once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProgressItemBindingBase extends ViewDataBinding {
  public final RoundedImageView imgProfile;

  public final ConstraintLayout rootLayout;

  public final CustomTextView txtName;

  public final CustomTextView txtType;

  /**
   * txtSubTitle2 is what becomes txtType; txtSubTitle, txtProgress and txtName share its type, so
   * a misordered call compiles silently and shows the wrong text view.
   */
  public ProgressItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, RoundedImageView imgProfile, ConstraintLayout rootLayout, CustomTextView txtProgress, CustomTextView txtName,
      CustomTextView txtSubTitle, CustomTextView txtSubTitle2, ProgressBar uploadProgress, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
    this.txtType = txtSubTitle2;
  }
}
