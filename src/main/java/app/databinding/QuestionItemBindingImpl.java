/*
 * Concrete SearchBarBinding for a root ConstraintLayout holding three CustomTextViews, a
 * LinearLayout with an image, a second ImageView and a CustomEditTextView. The public constructor
 * collects the views by id, and the private one hands them to the superclass, tags the root with
 * this binding and calls invalidateAll(). dirtyFlags, under this object's monitor, is the only
 * state the three rebinding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionItemBindingImpl extends SearchBarBinding {

  public static final SparseIntArray indexById;

  /**
   * Starts as -1 with every bit set, so hasPendingBindings() is true before the first invalidateAll().
   */
  public long dirtyFlags = -1;

  static {
    indexById = new SparseIntArray();
    indexById.put( com.lanlevia.app.R.id.txtQuestionNo,  1);
    indexById.put( com.lanlevia.app.R.id.txtQuestionNoCount,  2);
    indexById.put( com.lanlevia.app.R.id.txtQuestion,  3);
    indexById.put( com.lanlevia.app.R.id.llImageQuestion,  4);
    indexById.put( com.lanlevia.app.R.id.imgQuestion,  5);
    indexById.put( com.lanlevia.app.R.id.imgBookMark,  6);
    indexById.put( com.lanlevia.app.R.id.txtOption,  7);
  }

  public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has eight slots: 0 for the root and 1 to 7 for the ids registered above. A view
    // absent from the inflated layout leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, indexById));
  }

  // bindings holds the views found in the layout, the root at index 0
  private QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, not slot order: the ImageView at slot 6
    // is passed first and the root at slot 0 fourth.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.lanlevia.app.view.custom.CustomEditTextView) bindings[7], (com.lanlevia.app.view.custom.CustomTextView) bindings[3], (com.lanlevia.app.view.custom.CustomTextView) bindings[1], (com.lanlevia.app.view.custom.CustomTextView) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(com.lanlevia.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
