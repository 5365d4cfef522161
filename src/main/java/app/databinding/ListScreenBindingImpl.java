/*
 * Concrete binding for a list screen whose root ConstraintLayout contains an included placeholder
 * layout and five id-tagged views. mapBindings fills seven slots, with the include's own binding
 * in slot 1, and the constructor links that child binding back to this one. Every dirty-flag
 * operation here also reaches the child: invalidateAll invalidates it, hasPendingBindings asks it,
 * and executeBindings runs its pending bindings. That way the placeholder refreshes together with
 * the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class ListScreenBindingImpl extends ListScreenBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0 (the root), and its inflated binding is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"placeholder_view"},
            new int[] {1},
            new int[] {R.layout.placeholder_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtHeading, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.viewRecycler, 6);
    }
    public long mDirtyFlags = -1L;

    public ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, unlike the include-free bindings, which pass 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (PlaceholderContentBaseBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (CustomTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ViewDataBinding binding = this.includeHeader;
        if (binding != null) {
            // With mContainingBinding set, rebind requests made by the child are routed to this
            // outer binding.
            binding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2l;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeHeader.executePendingBindings();
    }
}
