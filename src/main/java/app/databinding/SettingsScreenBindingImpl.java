/*
 * Concrete SettingsScreenBinding. A static table maps eleven view ids to slots 1 to 11, and the
 * public constructor collects the views into a 12-slot array with the root at 0. The private
 * constructor passes them to the superclass, keeps the root ConstraintLayout in a field declared
 * here, tags the root view with this binding and calls invalidateAll(). dirtyFlags, guarded by
 * this object's monitor, is the only state the three rebinding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public class SettingsScreenBindingImpl extends SettingsScreenBinding {

  public static final SparseIntArray indexById;

  static {
    indexById = new SparseIntArray();
    indexById.put(com.lanlevia.app.R.id.topBar, 1);
    indexById.put(com.lanlevia.app.R.id.btnBack, 2);
    indexById.put(com.lanlevia.app.R.id.rlNetworkDownload, 3);
    indexById.put(com.lanlevia.app.R.id.switchCellular, 4);
    indexById.put(com.lanlevia.app.R.id.txtCellularData, 5);
    indexById.put(com.lanlevia.app.R.id.rlGuidedTour, 6);
    indexById.put(com.lanlevia.app.R.id.switchGuidedTour, 7);
    indexById.put(com.lanlevia.app.R.id.txtGuidedTour, 8);
    indexById.put(com.lanlevia.app.R.id.rlNavigationBarColor, 9);
    indexById.put(com.lanlevia.app.R.id.switchNavigationBarColor, 10);
    indexById.put(com.lanlevia.app.R.id.txtNavigationBarColor, 11);
  }

  /**
   * Starts as -1, so hasPendingBindings() reports pending work before invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  /**
   * Declared here because SettingsScreenBinding has no root field. It is filled from slot 0 after
   * super() returns.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SettingsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private SettingsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: slot 2 (btnBack) comes
    // first, then the RelativeLayouts at slots 6, 9 and 3.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[6], (RelativeLayout) bindings[9], (RelativeLayout) bindings[3], (SwitchCompat) bindings[4], (SwitchCompat) bindings[7], (SwitchCompat) bindings[10], (CardView) bindings[1], (CustomTextView) bindings[5], (CustomTextView) bindings[8], (CustomTextView) bindings[11]);

    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    // Storing the binding under the dataBinding key lets it be fetched again from its root view.
    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The flag is 2 here rather than 1. hasPendingBindings() only tests for non-zero, so either value reads as dirty.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
