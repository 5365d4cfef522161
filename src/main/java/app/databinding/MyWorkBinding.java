/*
 * Binds a screen with a search row, a swipe-to-refresh scroll area, three lists and an included
 * placeholder layout. Views are mapped into a 16-slot array and cast by position into the parent
 * constructor. The included layout's binding is then linked back to this one. Pending state is
 * split between this binding's mDirtyFlags and the included binding, and hasPendingBindings,
 * executeBindings and invalidateAll each act on both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class MyWorkBinding extends BaseLibraryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Declares one include inside the view at slot 1: the placeholder_view layout, built from
        // R.layout.placeholder_view, with its binding stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"placeholder_view"}, new int[]{2}, new int[]{R.layout.placeholder_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.txtSearch, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.llMyWork, 7);
        sViewsWithIds.put(R.id.llProcessing, 8);
        sViewsWithIds.put(R.id.txtProcessing, 9);
        sViewsWithIds.put(R.id.recyclerProcessing, 10);
        sViewsWithIds.put(R.id.llVideoProcessing, 11);
        sViewsWithIds.put(R.id.txtVideoProcessing, 12);
        sViewsWithIds.put(R.id.recyclerVideoProcessing, 13);
        sViewsWithIds.put(R.id.llMyProject, 14);
        sViewsWithIds.put(R.id.recyclerMyProject, 15);
    }

    public MyWorkBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Sixteen slots: 0 is the root, 1 holds the include and 2 the included binding. Slots 3 to
        // 15 come from sViewsWithIds, so llSearch lands in slot 3 and recyclerMyProject in slot
        // 15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private MyWorkBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The third argument is the local field count handed to ViewDataBinding; this binding
        // passes 1 where the other bindings here pass 0.
        super(dataBindingComponent, view, 1, (PlaceholderContentBaseBinding) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[14], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[11], (NestedScrollView) bindings[6], (RecyclerView) bindings[15], (RecyclerView) bindings[10], (RecyclerView) bindings[13], (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[5], (CustomTextView) bindings[9], (CustomTextView) bindings[4], (CustomTextView) bindings[12]);
        // The included placeholder layout reports to this binding as its container.
        ViewDataBinding viewDataBinding = MyWorkBinding.this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        MyWorkBinding.this.optionsLayout.setTag((Object) null);
        MyWorkBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (MyWorkBinding.this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the placeholder counts even when this binding's own flag is clear, so a
        // caller that checks before executing still rebinds the include.
        if (MyWorkBinding.this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            MyWorkBinding.this.mDirtyFlags = 0L;
        }
        MyWorkBinding.this.headerBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1. It then invalidates the include as well, so a full
            // refresh reaches both bindings before requestRebind schedules the pass.
            MyWorkBinding.this.mDirtyFlags = 2L;
        }
        MyWorkBinding.this.headerBinding.invalidateAll();
        requestRebind();
    }
}
