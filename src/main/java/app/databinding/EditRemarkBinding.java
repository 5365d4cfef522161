/*
 * Holds direct references to one layout's views in public final fields, each filled once by the
 * constructor from the arguments an implementing subclass passes in. The constructor first hands
 * the binding component, root and local field count to ViewDataBinding, then copies eight of the
 * eleven view arguments; flHeading and rowConstraint are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class EditRemarkBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditTextView edtRemarkValue;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtRemark;

  public EditRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomButton btnSubmit, CustomEditTextView edtRemarkValue,
      FrameLayout flHeading, ImageView imgEdit, ImageView imgUser, ConstraintLayout parentConstraint,
      ConstraintLayout rowConstraint, CustomTextView txtName, CustomTextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view passed in as btnBack is the one exposed as imgIcon, so callers reach it only
    // through that name.
    this.imgIcon = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtRemarkValue = edtRemarkValue;
    this.imgUser = imgUser;
    this.imgEdit=imgEdit;
    this.parentConstraint = parentConstraint;
    this.txtName = txtName;
    this.txtRemark = txtRemark;

  }
}
