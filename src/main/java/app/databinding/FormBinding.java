/*
 * Holds references to a form layout's views in public final fields: buttons, an input field, two
 * radio buttons, two spinners, images and text views. The constructor hands the binding component,
 * root and local field count to ViewDataBinding, then copies fifteen of its twenty-four view
 * arguments into fields in the order it receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class FormBinding extends ViewDataBinding {

  @NonNull

  public final ImageView imgIcon;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CustomEditTextView edtInput;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerLevel;


  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final CustomTextView txtSubtitle;

  @NonNull
  public final CustomTextView txtDescription;

  /**
   * The arguments are positional. Nine of them are accepted but not kept: txtExpiry, txtError,
   * clBg, clStart, linearLayout, cardView, txtSubtitle, txtAttachInfo and txtImage.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imgIcon, CustomButton btnCancel, CustomButton btnSave, ConstraintLayout clTop, ConstraintLayout clBottom, CustomEditTextView edtInput, ImageView imgAttach, ImageView imgPreview, CustomTextView txtExpiry, CustomTextView txtError, LinearLayout clBg, LinearLayout clStart, LinearLayout linearLayout, RadioButton rbFirst, RadioButton rbSecond, Spinner spinnerType, Spinner spinnerLevel,
    CardView cardView, CustomTextView txtTitle, CustomTextView txtSubtitle, CustomTextView txtAttachInfo, CustomTextView txtImage, CustomTextView txtEmail, CustomTextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.edtInput = edtInput;
    this.imgAttach = imgAttach;
    this.imgPreview = imgPreview;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.spinnerType = spinnerType;
    this.spinnerLevel = spinnerLevel;
    this.txtTitle = txtTitle;
    // The txtSubtitle field is filled from the argument passed as txtEmail, not from the argument
    // named txtSubtitle.
    this.txtSubtitle = txtEmail;
    this.txtDescription = txtDescription;
  }

}
