/*
 * Concrete binding for a layout whose root ConstraintLayout holds six id-tagged views and no bound
 * variables. The public constructor collects the views with ViewDataBinding.mapBindings and hands
 * them to ItemStatsBindingBase. It then tags the root with itself and marks all bindings dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * With no variables to push, a binding pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class DeleteOptionsBindingImpl extends ItemStatsBindingBase  {

    /**
     * Slot 0 of the mapped array is the root, so each id here maps to a slot from 1 to 6; for
     * example, R.id.txtCancel goes to bindings[6].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPlay, 1);
        sViewsWithIds.put(R.id.llDeleteView, 2);
        sViewsWithIds.put(R.id.viewPlay, 3);
        sViewsWithIds.put(R.id.txtDelete, 4);
        sViewsWithIds.put(R.id.viewDelete, 5);
        sViewsWithIds.put(R.id.txtCancel, 6);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeleteOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DeleteOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found again later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
