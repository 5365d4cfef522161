/*
 * Builds a SubmittedBinding from an inflated root. The public constructor looks up nine slots
 * through mapBindings, and the private constructor casts them into the superclass arguments, of
 * which only the root ConstraintLayout is kept. The root is then tagged with this binding, and
 * invalidateAll() marks it dirty and requests a rebind. executeBindings() only clears the flags,
 * since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public class SubmittedBindingImpl extends SubmittedBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.flHeading, 1);
    viewIdMap.put(R.id.btnBack, 2);
    viewIdMap.put(R.id.imgTickBackground, 3);
    viewIdMap.put(R.id.imgTick, 4);
    viewIdMap.put(R.id.txtSubmitted, 5);
    viewIdMap.put(R.id.txtSubmittedToTeacher, 6);
    viewIdMap.put(R.id.llDone, 7);
    viewIdMap.put(R.id.btnNext, 8);
  }

  // status bits
  public long mDirtyFlags = -1;
  public SubmittedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 9 covers slot 0, the root, and slots 1 to 8 from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private SubmittedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The lookup ids differ from the argument names: R.id.btnNext in slot 8 is passed as
    // btnCheckboxCheck, R.id.flHeading in slot 1 as clCheckboxCheck, R.id.imgTick in slot 4 as
    // imgDinosaurBottomPattern, and R.id.imgTickBackground in slot 3 as imgCloudRight.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CustomButton) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
    );
    // Clears the root ConstraintLayout's tag once mapBindings has run.
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, so a new binding reports pending work until
    // its first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit, after which hasPendingBindings() returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit 0x1L, so hasPendingBindings() returns true until executeBindings() runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
