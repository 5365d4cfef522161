/*
 * Data binding for the home screen layout, which has no variables. mapBindings fills seventeen
 * slots. Slots 1 and 2 hold two separate bindings of the same placeholder_view_section layout,
 * which the ListScreenBinding4 base keeps as firstItem and secondItem. The pending-binding methods
 * treat both includes as children. invalidateAll invalidates each one, and hasPendingBindings asks
 * this binding first and then each include in turn. executeBindings clears its own flag before
 * running firstItem and then secondItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds the home screen; both placeholder_view_section includes sit directly in the root.
 */
public class FragmentHomeBinding extends ListScreenBinding4 {

    /**
     * Two entries naming the same layout at root index 0 go to slots 1 and 2, so each include gets
     * its own binding instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 17 slots are the root, the two includes and fourteen views by id in slots 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"placeholder_view_section", "placeholder_view_section"}, new int[]{1, 2}, new int[]{R.layout.placeholder_view_section, R.layout.placeholder_view_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFeeds, 3);
        sViewsWithIds.put(R.id.rvGroups, 4);
        sViewsWithIds.put(R.id.flHeader, 5);
        sViewsWithIds.put(R.id.flBanner, 6);
        sViewsWithIds.put(R.id.llFeedsStatus, 7);
        sViewsWithIds.put(R.id.llGroupsStatus, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.llFeeds, 10);
        sViewsWithIds.put(R.id.llGroups, 11);
        sViewsWithIds.put(R.id.swipeContainer, 12);
        sViewsWithIds.put(R.id.txtFeeds, 13);
        sViewsWithIds.put(R.id.txtGroups, 14);
        sViewsWithIds.put(R.id.txtClear, 15);
        sViewsWithIds.put(R.id.txtQuiet, 16);
    }

    public long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. The arguments follow the base constructor's order,
        // not slot order: slot 1 comes after slot 3, and the root from slot 0 comes after the
        // LinearLayouts.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[3]
                , (ItemIconBaseBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (ItemIconBaseBinding) bindings[2]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[12]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
        );
        // Each include is linked to this binding as its container on its own, and a null slot
        // skips only its own link.
        if (bindings[1] != null) {
            ((ViewDataBinding) bindings[1]).mContainingBinding = this;
        }
        if (bindings[2] != null) {
            ((ViewDataBinding) bindings[2]).mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Must come after super, because invalidateAll calls firstItem and secondItem, which super
        // stores.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // firstItem runs before secondItem, and both must be non-null.
        firstItem.executePendingBindings();
        secondItem.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first source that reports pending work, so secondItem is not asked once
        // firstItem has some.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 is used, since this layout binds nothing beyond its includes.
            mDirtyFlags = 1;
        }
        // Both includes are invalidated before this binding's single requestRebind.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }
}
