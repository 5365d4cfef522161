/*
 * Concrete binding for a video player screen that maps one PlayerView by id, hands it to
 * VideoPlayerBaseBinding and keeps the root ConstraintLayout itself. It binds no data, so its
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlevia.app.R;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

  /**
   * One id in slot 1 plus the root in slot 0 gives the 2 slots requested.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.viewVideo, 1);
  }
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * -1 at construction, 1 after invalidateAll, 0 after executeBindings; any nonzero value means a
   * rebind is pending.
   */
  public long dirtyFlags = -1L;
  
  public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 2, null, viewIdMap));
  }

  private VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root,  0
        ,(PlayerView) bindings[1]
        );
    // The root is assigned after the super call because its field lives in this class; its tag is
    // then cleared.
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
