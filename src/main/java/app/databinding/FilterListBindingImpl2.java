/*
 * Data binding for the teacher assignment list, a layout with no variables. mapBindings fills
 * fifteen slots, and slot 1 holds the included placeholder_view binding that the
 * SearchScreenBinding base keeps as placeholderView. Every pending-binding method forwards to that
 * include. invalidateAll also invalidates it, and hasPendingBindings also asks it. executeBindings
 * runs its pending bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds the teacher assignment list; the placeholder_view include sits directly in the root.
 */
public class FilterListBindingImpl2 extends SearchScreenBinding {

    /**
     * Describes the single include: at root index 0, placeholder_view is inflated as its own
     * binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 15 slots are the root, the one include and thirteen views by id in slots 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"placeholder_view"}, new int[]{1}, new int[]{R.layout.placeholder_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.imgSearch, 3);
        sViewsWithIds.put(R.id.imgFilter, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.llOptions, 7);
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.swipeContainer, 9);
        sViewsWithIds.put(R.id.txtAll, 10);
        sViewsWithIds.put(R.id.txtActive, 11);
        sViewsWithIds.put(R.id.txtCompleted, 12);
        sViewsWithIds.put(R.id.viewOption, 13);
        sViewsWithIds.put(R.id.viewRecycler, 14);
    }

    public long mDirtyFlags = -1L;

    public FilterListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FilterListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the bindings here without includes pass 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[5]
                , (PlaceholderContentBaseBinding) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (SwipeRefreshLayout) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (View) bindings[13]
                , (RecyclerView) bindings[14]
        );
        // Marks this binding as the container of the included one; this is skipped if slot 1 is
        // empty.
        if (bindings[1] != null) {
            ((ViewDataBinding) bindings[1]).mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Must come after super, because invalidateAll calls placeholderView, which super stores.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run after this binding's flag is cleared, so placeholderView must
        // be non-null here.
        placeholderView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or its include counts as pending.
        if (placeholderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The include is invalidated before this binding schedules its own rebind.
        placeholderView.invalidateAll();
        requestRebind();
    }
}
