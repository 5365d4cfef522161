/*
 * Concrete QuestionScreenBinding for a layout that includes a row_mcq layout inside its content
 * frame. The static tables tell mapBindings where each view goes: the include host at slot 1, the
 * included row's binding at slot 2, and the id-mapped views at 3 to 18. The private constructor
 * passes the views to the superclass, keeps the row as rowMcqBinding and links the row back to
 * this binding. invalidateAll(), executeBindings() and hasPendingBindings() each act first on this
 * binding's dirtyFlags and then on the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionScreenBindingImpl extends QuestionScreenBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray indexById;
  /**
   * As in the other bindings, -1 sets every bit, so pending work is reported before the
   * constructor's invalidateAll() writes 1.
   */
  public long dirtyFlags = -1;

  public final BaseRowBinding rowMcqBinding;

  static {
    // Sized 19 to match the binding array. Slot 1, the view hosting the include, lists one layout,
    // row_mcq, whose binding is placed in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    includedLayouts.setIncludes(1, new String[]{"row_mcq"},
        new int[]{2}, new int[]{com.lanlevia.app.R.layout.row_mcq});
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.flHeading,  3);
    indexById.put( com.lanlevia.app.R.id.btnBack,  4);
    indexById.put( com.lanlevia.app.R.id.rowConstraint,  5);
    indexById.put( com.lanlevia.app.R.id.txtTestName,  6);
    indexById.put( com.lanlevia.app.R.id.txtTestType,  7);
    indexById.put( com.lanlevia.app.R.id.viewSeparator,  8);
    indexById.put( com.lanlevia.app.R.id.txtNoOfQuestion,  9);
    indexById.put( com.lanlevia.app.R.id.txtLastDate,  10);
    indexById.put( com.lanlevia.app.R.id.txtPrevious,  11);
    indexById.put( com.lanlevia.app.R.id.txtSkip,  12);
    indexById.put( com.lanlevia.app.R.id.llOptionsSkiped,  13);
    indexById.put( com.lanlevia.app.R.id.txtSkiped,  14);
    indexById.put( com.lanlevia.app.R.id.llOptionsCorrect,  15);
    indexById.put( com.lanlevia.app.R.id.txtCorrectAnswer,  16);
    indexById.put( com.lanlevia.app.R.id.llNext,  17);
    indexById.put( com.lanlevia.app.R.id.btnNext,  18);
  }

  public QuestionScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots: 0 for the root, 1 for the include host, 2 for the included row and 3 to 18 for the
    // ids in indexById.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0 and the included row at index 2
  private QuestionScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (com.lanlevia.app.view.custom.CustomButton) bindings[18], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[1], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (com.lanlevia.app.view.custom.CustomTextView) bindings[16], (com.lanlevia.app.view.custom.CustomTextView) bindings[10], (com.lanlevia.app.view.custom.CustomTextView) bindings[9], (com.lanlevia.app.view.custom.CustomTextView) bindings[11], (com.lanlevia.app.view.custom.CustomTextView) bindings[12], (com.lanlevia.app.view.custom.CustomTextView) bindings[14], (com.lanlevia.app.view.custom.CustomTextView) bindings[6], (com.lanlevia.app.view.custom.CustomTextView) bindings[7], (android.view.View) bindings[8]);
    this.contentFrame.setTag(null);
    // Slot 2 holds the included layout's binding object rather than a view, which is why it is
    // cast to BaseRowBinding.
    rowMcqBinding = (BaseRowBinding) bindings[2];
    // The constructor tolerates a null row, and mContainingBinding is set only when one is present.
    if (rowMcqBinding != null) {
      // With mContainingBinding set, ViewDataBinding's requestRebind() on the row is forwarded to
      // this binding, so the row's rebinds are scheduled here.
      rowMcqBinding.mContainingBinding = this;
    }
    this.rootLayout.setTag(null);

    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
  // This call must stay after rowMcqBinding is assigned, because invalidateAll() calls into the
  // row.
  invalidateAll();
  }

  /**
   * Clears this binding's flags under the lock, then calls executePendingBindings() on the included row.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    rowMcqBinding.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
  // Pending work in the included row counts as pending for this binding, so a clean parent with a
  // dirty row still returns true.
  if (rowMcqBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * The row is marked through its own invalidateAll() before requestRebind() runs on this binding.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    rowMcqBinding.invalidateAll();
    requestRebind();
  }

}
