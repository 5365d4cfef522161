/*
 * Keeps only the root ConstraintLayout of a confirmation layout, after passing the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SubmittedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  /**
   * The arguments are positional; the eight besides clRoot are accepted but not kept.
   */
  public SubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, CustomButton btnCheckboxCheck, ConstraintLayout clCheckboxCheck,
      AppCompatImageView imgDinosaurBottomPattern, AppCompatImageView imgCloudRight, LinearLayout llDone,
      ConstraintLayout clRoot, CustomTextView txtTitle, CustomTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }
}
