/*
 * Concrete binding for a test result item: it maps a heading, share button, result images, labels
 * and values for questions attempted, score and percentage, and a details link, and passes them
 * with the root to PlayerControlsBaseBinding. It wires one click: the constructor makes a
 * ViewClickForwarder on itself, a full rebind attaches it to imgPlay, and onItemClick posts true
 * to the TestViewModel's loading2. setModel stores the model, sets bit 0x1 and requests a rebind
 * without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickForwarder;
import app.databinding.listener.ViewClickForwarder.ItemClickCallback;
import app.viewmodel.TestViewModel;
import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class TestResultItemBinding extends PlayerControlsBaseBinding implements ItemClickCallback  {

  /**
   * Ids fill slots 2 to 18; slot 0 is the root and slot 1 has no id entry, giving 19 slots.
   */
  @NonNull
  public static final SparseIntArray
      viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.flHeading, 2);
    viewIdMap.put(R.id.btnShare, 3);
    viewIdMap.put(R.id.rowConstraint, 4);
    viewIdMap.put(R.id.txtTestName, 5);
    viewIdMap.put(R.id.viewSeparator, 6);
    viewIdMap.put(R.id.viewResult, 7);
    viewIdMap.put(R.id.lblTestResult, 8);
    viewIdMap.put(R.id.imgResultBg, 9);
    viewIdMap.put(R.id.imgResult, 10);
    viewIdMap.put(R.id.txtTestResult, 11);
    viewIdMap.put(R.id.lblQuestionAttempted, 12);
    viewIdMap.put(R.id.txtQuestionAttempted, 13);
    viewIdMap.put(R.id.lblScore, 14);
    viewIdMap.put(R.id.txtScore, 15);
    viewIdMap.put(R.id.lblPercentage, 16);
    viewIdMap.put(R.id.txtPercentage, 17);
    viewIdMap.put(R.id.viewDetails, 18);
  }
  /**
   * Built once in the constructor with this binding as its ItemClickCallback and 1 as its second
   * argument.
   */
  @NonNull
  public final View.OnClickListener clickListener;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full rebind; -1 at first, 2 after the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;
  
  public TestResultItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
          bindingComponent, root, 19, null, viewIdMap));
  }

  private TestResultItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 1, which has no id in viewIdMap, is the first argument and is cast to ImageView; the
    // remaining slots follow the superclass's parameter order.
    super(bindingComponent, root,  0
        ,(ImageView) bindings[1]
        ,(ImageView) bindings[3]
        ,(FrameLayout) bindings[2]
        ,(ImageView) bindings[10]
        ,(ImageView) bindings[9]
        ,(CustomTextView) bindings[16]
        ,(CustomTextView) bindings[12]
        ,(CustomTextView) bindings[14]
        ,(CustomTextView) bindings[8]
        ,(ConstraintLayout) bindings[0]
        ,(ConstraintLayout) bindings[4]
        ,(CustomTextView) bindings[17]
        ,(CustomTextView) bindings[13]
        ,(CustomTextView) bindings[15]
        ,(CustomTextView) bindings[5]
        ,(CustomTextView) bindings[11]
        ,(CustomTextView) bindings[18]
        ,(ConstraintLayout) bindings[7]
        ,(View) bindings[6]
        );
    // imgPlay and clRoot are superclass fields; their tags are cleared once mapping has run.
    this.imgPlay.setTag(null);
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll so the listener exists when the first rebind attaches it.
    clickListener = new ViewClickForwarder(this, 1);
    invalidateAll();
  }
  @Override
  public final void onItemClick(final int adapterPosition, @NonNull final View view) {
    // Copied to a local so the null check and the call use the same instance.
    final TestViewModel viewModel=mModel;
    final boolean viewModelNotNull=viewModel != null;
    if (viewModelNotNull) {
    // Only loading2 changes, and with no model the click does nothing; postValue hands the value
    // to the main thread, so this works on whichever thread the click arrives.
    viewModel.loading2.postValue(true);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, then used outside it, so bits set meanwhile
    // wait for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: after setModel only, the copy is 0x1 and 0x1 & 0x2 is 0, so the listener is not set
    // again; after invalidateAll the copy is 0x2 and it is.
    if ((dirtyFlags & 0x2) != 0) {
        this.imgPlay.setOnClickListener(this.clickListener);
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 with 2; the 0x2 branch is the only one executeBindings has.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setModel(@Nullable TestViewModel model) {
    // Stored before notifying, so onItemClick and property listeners see the new model.
    this.mModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 1 is reported to this binding's property listeners before the rebind is
    // scheduled.
    notifyPropertyChanged(1);
    requestRebind();
  }
}
