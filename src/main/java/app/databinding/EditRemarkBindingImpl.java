/*
 * Builds an EditRemarkBinding from an inflated root view and tracks in one dirty-flag word whether
 * a rebind is pending. The public constructor looks up the layout's views by slot through
 * ViewDataBinding.mapBindings. The private constructor casts those slots into the superclass
 * fields, tags the root with this binding and calls invalidateAll(), which marks the binding dirty
 * and requests a rebind. No values are bound to the views, so executeBindings() only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public class EditRemarkBindingImpl extends EditRemarkBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Gives each view id its slot in the bindings array; slots 1 to 9 come from here, while slot 0
    // has no entry and is cast to the ConstraintLayout kept as parentConstraint.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.flHeading, 1);
    viewIdMap.put(R.id.btnBack, 2);
    viewIdMap.put(R.id.rowConstraint, 3);
    viewIdMap.put(R.id.imgUser, 4);
    viewIdMap.put(R.id.txtName, 5);
    viewIdMap.put(R.id.txtRemark, 6);
    viewIdMap.put(R.id.imgEdit, 7);
    viewIdMap.put(R.id.edtRemarkValue, 8);
    viewIdMap.put(R.id.btnSubmit, 9);
  }

  // status bits
  public long mDirtyFlags = -1;
  public EditRemarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 10 covers slots 0 to 9, and null is passed because the layout has no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private EditRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CustomButton) bindings[9]
        , (CustomEditTextView) bindings[8]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[6]
    );
    // Clears the root ConstraintLayout's tag once mapBindings has run.
    this.parentConstraint.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
    // view can fetch the binding from that key.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit, after which hasPendingBindings() returns false until invalidateAll() runs again.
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
        // A single bit (0x1L) is set, so hasPendingBindings() returns true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
