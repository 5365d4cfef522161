/*
 * Builds a SoundLoaderBinding from an inflated root. The public constructor looks up two slots
 * through mapBindings, and the private constructor casts them into the superclass arguments. It
 * then clears the root LinearLayout's tag, stores this binding on the root and calls
 * invalidateAll() to mark it dirty and request a rebind, which only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class SoundLoaderBindingImpl extends SoundLoaderBinding  {

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // R.id.pbSoundMusic fills slot 1, which is passed as pbSound; slot 0 is the root LinearLayout.
    viewIdMap.put(R.id.pbSoundMusic, 1);
  }

  // status bits
  public long mDirtyFlags = -1;
  public SoundLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers slots 0 and 1, and null is passed because the layout has no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private SoundLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (LinearLayout) bindings[0]
    );
    this.llRoot.setTag(null);
    // Stores this binding under R.id.dataBinding, so it can be fetched from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
        // Sets the single bit 0x1L, so hasPendingBindings() returns true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
