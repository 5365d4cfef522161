/*
 * Concrete StartScreenBinding for a root ConstraintLayout holding a background ImageView, two
 * AppCompatImageViews and two CustomTextViews. The public constructor maps five ids plus the root
 * into a 6-slot array. The private constructor passes the views to the superclass, tags the root
 * with this binding and calls invalidateAll(). dirtyFlags, guarded by this object's monitor, links
 * invalidateAll(), executeBindings() and hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StartScreenBindingImpl extends StartScreenBinding {

  public static final SparseIntArray indexById;

  /**
   * Starts as -1 with every bit set, so hasPendingBindings() is true before the first invalidateAll().
   */
  public long dirtyFlags = -1;

  static {
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.imgBackground,  1);
    indexById.put( com.lanlevia.app.R.id.txtStarted,  2);
    indexById.put( com.lanlevia.app.R.id.txtAccountType,  3);
    indexById.put( com.lanlevia.app.R.id.imgStartLogin,  4);
    indexById.put( com.lanlevia.app.R.id.imgStartSignup,  5);
  }

  public StartScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private StartScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes accountTypeText before startedText, so slot 3 is passed ahead of slot
    // 2.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.lanlevia.app.view.custom.CustomTextView) bindings[3], (com.lanlevia.app.view.custom.CustomTextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // Called outside the synchronized block, so the monitor is not held while the rebind is
    // scheduled.
    requestRebind();
  }

}
