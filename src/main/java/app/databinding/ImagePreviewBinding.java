/*
 * Concrete binding for an image preview screen: it maps a photo view, a top bar and a back button
 * out of the inflated view tree by id, hands them to PhotoBaseBinding and keeps the root
 * ConstraintLayout itself. It has no variables, so its dirty flag only records whether a rebind is
 * pending, and executeBindings sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanlevia.app.R;

public class ImagePreviewBinding extends PhotoBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids take 1 to 3 and the array has 4 slots.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.photoView, 1);
    viewIdMap.put(R.id.topBar, 2);
    viewIdMap.put(R.id.btnBack, 3);
  }
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set) and is replaced by 1 in the constructor's invalidateAll; any
   * nonzero value means bindings are pending.
   */
  public long dirtyFlags = -1L;
  
  public ImagePreviewBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 4, null, viewIdMap));
  }

  private ImagePreviewBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // 0 observed fields; each slot is cast to the type PhotoBaseBinding expects, e.g. slot 3
    // (btnBack) to ImageView.
    super(bindingComponent, root,  0
        ,(ImageView) bindings[3]
        ,(PhotoView) bindings[1]
        ,(CardView) bindings[2]
        );
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be fetched back from the
    // view.
    root.setTag(R.id.dataBinding, this);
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
