/*
 * Binds a search layout whose root ConstraintLayout contains an included placeholder layout, and
 * keeps that child binding in step with its own. The include table tells mapBindings to place a
 * child binding for placeholder_view in slot 1, while five ID-tagged views fill slots 2 to 6. Each
 * override also reaches the child: invalidateAll invalidates it, executeBindings runs its pending
 * work, and hasPendingBindings is true if either level is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds the quiz search screen; the placeholder_view include sits directly in the root.
 */
public class SearchListBindingImpl extends SearchListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root. The three arrays run in parallel: the included
        // layout's name, its slot (1) and its layout resource.
        sIncludes.setIncludes(0, new String[]{"placeholder_view"}, new int[]{1}, new int[]{R.layout.placeholder_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.layoutOptions, 4);
        sViewsWithIds.put(R.id.txtHeading, 5);
        sViewsWithIds.put(R.id.viewRecycler, 6);
    }

    public long mDirtyFlags = -1L;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This constructor passes 1 as the local field count; the other bindings here pass 0 and
        // have no included layout.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (PlaceholderContentBaseBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (SearchView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (CustomTextView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        // Setting mContainingBinding routes a rebind requested by the child through this binding.
        // The null check covers the case where mapBindings left slot 1 empty.
        if (bindings[1] != null) {
            ((ViewDataBinding) bindings[1]).mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, so the child's bindings execute
        // each time this binding's do.
        placeholderView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        placeholderView.invalidateAll();
        requestRebind();
    }
}
