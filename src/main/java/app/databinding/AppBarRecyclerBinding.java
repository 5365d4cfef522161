/*
 * Binds a screen layout with an app bar, a toolbar and its title, a swipe-refresh container, a
 * RecyclerView and an included placeholder layout. mapBindings fills a 7-slot array from both the
 * include table and the view-id table. The private constructor passes the slots to the superclass
 * in its parameter order. Unlike the other bindings here, invalidating, checking and executing
 * also reach into the included placeholder binding, so its state follows this one.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class AppBarRecyclerBinding extends ListScreenBinding3 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new IncludedLayouts(7);
        // The include sits inside the view at slot 0, and its binding, built from
        // R.layout.placeholder_view, goes into slot 1, so view-id slots start at 2.
        includedLayouts.setIncludes(0, new String[] {"placeholder_view"}, new int[] {1}, new int[] {R.layout.placeholder_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.swipeContainer, 5);
        viewIds.put(R.id.viewRecycler, 6);
    }

    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (app.databinding.PlaceholderContentBaseBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Gives the included binding a reference back to this one through its mContainingBinding field.
        if (placeholderBinding != null) {
            placeholderBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the included binding's pending work in the same pass that clears this binding's
        // flags.
        placeholderBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding report pending too, even when its own flags are 0.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending for hasPendingBindings(). This one uses 2 where the
            // bindings without an include use 1.
            mDirtyFlags = 2;
        }
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
