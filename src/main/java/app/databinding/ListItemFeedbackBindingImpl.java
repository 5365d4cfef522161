/*
 * Builds a ListItemFeedbackBinding from an inflated row view. The public constructor looks up
 * seven slots through mapBindings, and the private constructor casts slots 1 to 6 into the
 * superclass fields. Slot 0, the row's root ConstraintLayout, goes into a field of this class. The
 * root is then tagged with this binding, and invalidateAll() marks the binding dirty and requests
 * a rebind, whose executeBindings() only clears the flags because no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class ListItemFeedbackBindingImpl extends ListItemFeedbackBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.clRow, 1);
    viewIdMap.put(R.id.imgUser, 2);
    viewIdMap.put(R.id.txtName, 3);
    viewIdMap.put(R.id.txtDate, 4);
    viewIdMap.put(R.id.clFeedback, 5);
    viewIdMap.put(R.id.txtFeedback, 6);
  }
  /**
   * Holds the view in slot 0, which the superclass has no field for.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // status bits
  public long mDirtyFlags = -1;
  public ListItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private ListItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, so localFieldCount is 0 and the base class reserves no observer
    // slots.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[6]
        , (CustomTextView) bindings[3]
    );
    // Slot 0 has no viewIdMap entry, so it is read here instead of through the superclass
    // arguments, and its tag is cleared once the lookup is done.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so code that holds only the row's
    // root view can fetch it.
    root.setTag(R.id.dataBinding, this);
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
