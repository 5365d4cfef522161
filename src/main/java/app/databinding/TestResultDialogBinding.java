/*
 * Concrete binding for a test result dialog with a close button, check image, submitted and
 * calculating texts, and a view-result row and button, mapped by id and handed with the root to
 * ControlPanelBaseBinding. It binds no variables, so the dirty flag only records whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public class TestResultDialogBinding extends ControlPanelBaseBinding {

  /**
   * Slots 1 to 6 hold the ids and slot 0 the root, giving the 7 requested.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.btnClose, 1);
    viewIdMap.put(R.id.imgCheck, 2);
    viewIdMap.put(R.id.txtTestSubmited, 3);
    viewIdMap.put(R.id.txtCalculateResult, 4);
    viewIdMap.put(R.id.llViewResult, 5);
    viewIdMap.put(R.id.btnViewResult, 6);
  }

  /**
   * Nonzero means pending: -1 at construction, 1 after invalidateAll, 0 after executeBindings.
   */
  public long dirtyFlags = -1L;
  
  public TestResultDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 7, null, viewIdMap));
  }

  private TestResultDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The root ConstraintLayout (slot 0) is the fifth argument; the two CustomTextViews go in the
    // order slot 4, then slot 3.
    super(bindingComponent, root,  0
        ,(ImageView) bindings[1]
        ,(CustomButton) bindings[6]
        ,(ImageView) bindings[2]
        ,(LinearLayout) bindings[5]
        ,(ConstraintLayout) bindings[0]
        ,(CustomTextView) bindings[4]
        ,(CustomTextView) bindings[3]
        );
    // Clears the tag on the superclass's clContainer view once mapping is finished.
    this.clContainer.setTag(null);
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
    // Schedules executeBindings through the library.
    requestRebind();
  }
}
