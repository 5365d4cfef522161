/*
 * Concrete PlaybackControlBinding for a root ConstraintLayout holding an image, a separator and
 * three text views. The public constructor maps five ids plus the root into a 6-slot array. The
 * private constructor passes the views to the superclass, tags the root with this binding and
 * marks it dirty through invalidateAll(). The rebinding methods share only dirtyFlags, under this
 * object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SongItemBindingImpl extends PlaybackControlBinding {

  public static final SparseIntArray indexById;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
   */
  public long dirtyFlags = -1;

  static {
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.viewSeparator,  1);
    indexById.put( com.lanlevia.app.R.id.imgSong,  2);
    indexById.put( com.lanlevia.app.R.id.txtSongName,  3);
    indexById.put( com.lanlevia.app.R.id.txtSongArtist,  4);
    indexById.put( com.lanlevia.app.R.id.txtSongDuration,  5);
  }

  public SongItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows PlaybackControlBinding's parameters: the image at slot 2 is passed first, the
    // root at slot 0 second, and the separator at slot 1 last.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[4], (com.lanlevia.app.view.custom.CustomTextView) bindings[5], (android.view.View) bindings[3], (android.view.View) bindings[1]);
    this.rootLayout.setTag(null);
    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is written. Dropping to 0 makes hasPendingBindings() false until the next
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

}
