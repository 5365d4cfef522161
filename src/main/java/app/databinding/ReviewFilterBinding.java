/*
 * Binds a review-status filter sheet with reset, back and done controls and two choices, pending
 * and completed, each a label beside a RadioButton. The view tree is mapped into a 12-slot array
 * and cast into the parent constructor, and the root is kept in this class's own field.
 * mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public class ReviewFilterBinding extends BaseDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtReset, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.txtFilter, 3);
        sViewsWithIds.put(R.id.viewFilter, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
        sViewsWithIds.put(R.id.txtReviewPending, 6);
        sViewsWithIds.put(R.id.cbPending, 7);
        sViewsWithIds.put(R.id.txtReviewCompleted, 8);
        sViewsWithIds.put(R.id.cbCompleted, 9);
        sViewsWithIds.put(R.id.llDone, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
    }

    public ReviewFilterBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the root, and sViewsWithIds fills 1 to 11, from txtReset at 1 to btnDone at
        // 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ReviewFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments list the views by type, not by slot: the two RadioButtons are slots 9 and 7,
        // with cbCompleted before cbPending.
        super(dataBindingComponent, view, 0, (CustomButton) bindings[11], (RadioButton) bindings[9], (RadioButton) bindings[7], (LinearLayout) bindings[10], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[8], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Uses the field assigned on the line above, so that order must hold.
        ReviewFilterBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a call from another thread sees the latest value.
        synchronized (this) {
            return ReviewFilterBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            ReviewFilterBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            ReviewFilterBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
