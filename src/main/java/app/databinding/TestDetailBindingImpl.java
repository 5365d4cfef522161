/*
 * Concrete TestDetailBinding. A static table maps twelve view ids to slots 1 to 12, and the public
 * constructor has mapBindings fill a 13-slot array with the root at 0. The private constructor
 * passes the views to the superclass, tags the root view with this binding and calls
 * invalidateAll(). The three rebinding methods share only dirtyFlags, under this object's monitor:
 * invalidateAll() sets it to 1, executeBindings() sets it to 0, and hasPendingBindings() reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TestDetailBindingImpl extends TestDetailBinding {

  public static final SparseIntArray indexById;

  /**
   * Starts as -1, so hasPendingBindings() reports pending work before invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  static {
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.llTop,  1);
    indexById.put( com.lanlevia.app.R.id.flHeading,  2);
    indexById.put( com.lanlevia.app.R.id.btnBack,  3);
    indexById.put( com.lanlevia.app.R.id.rowConstraint,  4);
    indexById.put( com.lanlevia.app.R.id.txtTestName,  5);
    indexById.put( com.lanlevia.app.R.id.txtTestType,  6);
    indexById.put( com.lanlevia.app.R.id.viewSeparator,  7);
    indexById.put( com.lanlevia.app.R.id.txtNoOfQuestion,  8);
    indexById.put( com.lanlevia.app.R.id.txtLastDate,  9);
    indexById.put( com.lanlevia.app.R.id.txtDetail,  10);
    indexById.put( com.lanlevia.app.R.id.llNext,  11);
    indexById.put( com.lanlevia.app.R.id.btnNext,  12);
  }

  public TestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No include table is passed, so every slot except the root's is filled through indexById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private TestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow TestDetailBinding's parameter order, not slot order: for example, slot 10
    // (txtDetail) is passed before slots 9, 8 and 5.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (com.lanlevia.app.view.custom.CustomButton) bindings[12], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.lanlevia.app.view.custom.CustomTextView) bindings[10], (com.lanlevia.app.view.custom.CustomTextView) bindings[9], (com.lanlevia.app.view.custom.CustomTextView) bindings[8], (com.lanlevia.app.view.custom.CustomTextView) bindings[5], (com.lanlevia.app.view.custom.CustomTextView) bindings[6], (android.view.View) bindings[7]);
    // Clears the root's plain tag. The binding itself is kept under the dataBinding key set on the
    // next line.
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

  /**
   * Sets the flag under the lock, then calls requestRebind() outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
