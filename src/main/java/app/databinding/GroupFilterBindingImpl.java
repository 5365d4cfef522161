/*
 * Creates the filter panel binding. mapBindings walks the inflated view tree into an eighteen-slot
 * array, with the root ConstraintLayout in slot 0 and seventeen id-mapped views in slots 1 to 17.
 * The private constructor then casts each slot into the base class arguments. The remaining
 * methods only maintain the pending-rebind mask, under the object lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Filter panel binding with no variables and no listeners. Every view is found by id, so executeBindings() has
 * nothing to bind.
 */
public class GroupFilterBindingImpl extends GroupFilterBinding {
    /**
     * Slot numbers are the contract with the casts below; for example cbActive at 7 becomes
     * activeCheckBox and rvGroup at 15 becomes groupList. Adding a view means adding a new slot
     * here and raising the count of 18 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The value is only ever -1, 1 or 0: all bits set at start, 1 after invalidateAll(), cleared by executeBindings().
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.txtReset, 1);
        viewIdMap.put(R.id.txtBack, 2);
        viewIdMap.put(R.id.txtFilter, 3);
        viewIdMap.put(R.id.viewFilter, 4);
        viewIdMap.put(R.id.txtStatus, 5);
        viewIdMap.put(R.id.txtActive, 6);
        viewIdMap.put(R.id.cbActive, 7);
        viewIdMap.put(R.id.txtCompleted, 8);
        viewIdMap.put(R.id.cbCompleted, 9);
        viewIdMap.put(R.id.txtMissed, 10);
        viewIdMap.put(R.id.cbMissed, 11);
        viewIdMap.put(R.id.viewGroup, 12);
        viewIdMap.put(R.id.txtGroup, 13);
        viewIdMap.put(R.id.txtSelectAll, 14);
        viewIdMap.put(R.id.rvGroup, 15);
        viewIdMap.put(R.id.llDone, 16);
        viewIdMap.put(R.id.btnDone, 17);
    }

    public GroupFilterBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, viewIdMap));
    }

    private GroupFilterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order follows the base constructor, not slot order: slot 17 (btnDone) comes
        // first as the done button, and slot 12 (viewGroup) comes last as the group separator.
        super(dataBindingComponent, view, 0, (CustomButton) objArr[17], (RadioButton) objArr[7], (RadioButton) objArr[9], (RadioButton) objArr[11], (LinearLayout) objArr[16], (RecyclerView) objArr[15], (CustomTextView) objArr[6], (CustomTextView) objArr[2], (CustomTextView) objArr[8], (CustomTextView) objArr[3], (CustomTextView) objArr[13], (CustomTextView) objArr[10], (CustomTextView) objArr[1], (CustomTextView) objArr[14], (CustomTextView) objArr[5], (View) objArr[4], (View) objArr[12]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // The root's binding tag is cleared once mapBindings has placed it.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
