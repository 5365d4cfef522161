/*
 * Concrete binding for a setup calibration dialog: it maps a heading, separator, message, project
 * name input, error text and OK/Cancel buttons by id and passes them with the root to
 * DialogBaseBinding. There are no variables or listeners here, so binding consists only of a dirty
 * flag that invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public class SetupCalibrationBinding extends DialogBaseBinding {

  /**
   * Ids take slots 1 to 7 and the root slot 0, so mapBindings is asked for 8.
   */
  @NonNull public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.txtHeadingSetupCalibration, 1);
    viewIdMap.put(R.id.viewSeparator1, 2);
    viewIdMap.put(R.id.txtMsg1, 3);
    viewIdMap.put(R.id.editProjectName, 4);
    viewIdMap.put(R.id.txtProjectError, 5);
    viewIdMap.put(R.id.btnOk, 6);
    viewIdMap.put(R.id.btnCancel, 7);
  }

  /**
   * -1 until the constructor's invalidateAll sets 1; hasPendingBindings reports true for any
   * nonzero value.
   */
  public long dirtyFlags = -1L;
  
  public SetupCalibrationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 8, null, viewIdMap));
  }

  private SetupCalibrationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 7 (btnCancel) is passed before slot 6 (btnOk); both are CustomButton, so the cast alone
    // would not catch them being swapped.
    super(bindingComponent, root,  0
        ,(CustomButton) bindings[7]
        ,(CustomButton) bindings[6]
        ,(CustomEditTextView) bindings[4]
        ,(ConstraintLayout) bindings[0]
        ,(CustomTextView) bindings[1]
        ,(CustomTextView) bindings[3]
        ,(CustomTextView) bindings[5]
        ,(View) bindings[2]
        );
    // clRoot is the slot-0 root held by the superclass; its tag is cleared after mapping.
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
    // Nothing is bound to the views, so clearing the flag is the whole pass.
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
