/*
 * Holds the views of a row layout and does no value binding. The constructor collects them by ID
 * into an array, passes them to the superclass, registers itself on the root view and marks itself
 * dirty. A rebind pass only clears the dirty flag, so hasPendingBindings is true from construction
 * until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class AssignmentItemBinding extends ItemDetailBaseBinding {

    /**
     * Maps each view ID to its slot in the array from mapBindings. Slot 0 is left for the root
     * layout, so five IDs need an array of six.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgAssignment, 1);
        sViewsWithIds.put(R.id.txtTestName, 2);
        sViewsWithIds.put(R.id.txtLastDate, 3);
        sViewsWithIds.put(R.id.txtSubmission, 4);
        sViewsWithIds.put(R.id.txtSubmissionCount, 5);
    }

    /**
     * -1 sets every bit, so the binding already counts as pending before invalidateAll runs.
     * invalidateAll then sets it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AssignmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AssignmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in index order: 0, 1, 3,
        // 4, 5, then 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[5],
                (CustomTextView) bindings[2]);

        // The tag on clRoot, as set by the superclass constructor, is cleared.
        clRoot.setTag(null);
        // Stores this binding on the root view under the data-binding key, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);

        // Sets the flag and asks for a rebind pass, which runs later and resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
