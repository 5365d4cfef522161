/*
 * Fills CheckItemBinding's fields with a layout's check box and name text and tracks one dirty
 * flag. The public constructor has mapBindings collect the views by ID, and the private
 * constructor casts them into place. The three overrides form the rebind cycle: invalidateAll
 * marks the binding dirty and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds one group filter row. The root ConstraintLayout is not passed to the base.
 */
public class GroupFilterRowBinding extends CheckItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array mapBindings returns: cbGroup fills slot 1 and txtGroupName
        // slot 2, with slot 0 holding the root, hence the array size of 3.
        sViewsWithIds.put(R.id.cbGroup, 1);
        sViewsWithIds.put(R.id.txtGroupName, 2);
    }

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public GroupFilterRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GroupFilterRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CustomTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
