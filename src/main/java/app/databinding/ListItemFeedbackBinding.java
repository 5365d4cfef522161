/*
 * Holds references to the views of one feedback row in public final fields that the constructor
 * sets from its positional arguments after the ViewDataBinding call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ListItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;
  @NonNull
  public final ConstraintLayout clRow;
  @NonNull
  public final ImageView imgUser;
  @NonNull
  public final CustomTextView txtDate;
  @NonNull
  public final CustomTextView txtFeedback;
  @NonNull
  public final CustomTextView txtName;
  /**
   * All six views are kept, most under another name: btnMinusGuest becomes clFeedback,
   * imgPersonIcon becomes imgUser, txtAmount becomes txtDate, txtButton becomes txtFeedback and
   * txtGuestCount becomes txtName.
   */
  public ListItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnMinusGuest, ConstraintLayout clRow, ImageView imgPersonIcon,
      CustomTextView txtAmount, CustomTextView txtButton, CustomTextView txtGuestCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = btnMinusGuest;
    this.clRow = clRow;
    this.imgUser = imgPersonIcon;
    this.txtDate = txtAmount;
    this.txtFeedback = txtButton;
    this.txtName = txtGuestCount;
  }
}
