/*
 * Concrete InstrumentMixerBinding for a root ConstraintLayout holding an InstrumentView, a
 * CustomTextView and a CustomSeekBarView. The public constructor maps the views by id into an
 * array, and the private one passes them to the superclass, tags the root with this binding and
 * marks it dirty. dirtyFlags, guarded by this object's monitor, is set by invalidateAll(), cleared
 * by executeBindings() and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InstrumentTrackBindingImpl extends InstrumentMixerBinding {

  public static final SparseIntArray indexById;
  /**
   * Starts as -1, so hasPendingBindings() is true before invalidateAll() runs.
   */
  public long dirtyFlags = -1;

  static {
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.viewInstrument,  1);
    indexById.put( com.lanlevia.app.R.id.titleView,  2);
    indexById.put( com.lanlevia.app.R.id.trackProgress,  3);
  }

  public InstrumentTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 4: the root at 0 and the three ids in indexById at slots 1 to
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private InstrumentTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.lanlevia.app.view.custom.CustomTextView) bindings[2], (com.lanlevia.app.view.custom.CustomSeekBarView) bindings[3], (com.lanlevia.app.view.custom.InstrumentView) bindings[1]);
    this.rootLayout.setTag(null);
    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Writes no view. Setting the flags to 0 makes hasPendingBindings() false until the next
        // invalidateAll().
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
