/*
 * Concrete binding for a menu item layout that looks up five views by id plus the root and passes
 * all six to CircleLoaderBaseBinding, whose clRoot field holds the root. It binds no variables, so
 * the dirty flag only records whether a rebind is pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class MenuItemBinding extends CircleLoaderBaseBinding {

  /**
   * Slots 1 to 5 hold the ids and slot 0 the root, hence 6 in the mapBindings call.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.menuTitle, 1);
    viewIdMap.put(R.id.flButtonView, 2);
    viewIdMap.put(R.id.bgMenuButton, 3);
    viewIdMap.put(R.id.imgMenuButton, 4);
    viewIdMap.put(R.id.menuIconText, 5);
  }

  public long dirtyFlags = -1L;
  
  public MenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 6, null, viewIdMap));
  }

  private MenuItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so slot 3 is passed
    // before slot 2 and the root (slot 0) comes last.
    super(bindingComponent, root,  0
        ,(ImageView) bindings[3]
        ,(FrameLayout) bindings[2]
        ,(ImageView) bindings[4]
        ,(CustomTextView) bindings[5]
        ,(CustomTextView) bindings[1]
        ,(ConstraintLayout) bindings[0]
        );
    // clRoot is a superclass field; its tag is cleared once mapping is done.
    this.clRoot.setTag(null);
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
    // Asks the library to schedule executeBindings, which then resets the flag to 0.
    requestRebind();
  }
}
