/*
 * Binds the list screen layout together with its included placeholder layout. mapBindings fills a
 * 12-slot array: the root at slot 0, the placeholder's binding at slot 1 and the ID-mapped views
 * at slots 2 to 11. Every dirty-state call is also forwarded to the placeholder binding, so
 * invalidateAll, executeBindings and hasPendingBindings treat parent and include as one unit. No
 * variables are bound, so executeBindings only clears the flag and flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class ListScreenBinding extends ListScreenBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static {
        // The include sits inside the view at slot 0 and its binding goes to slot 1; 12 is the
        // slot count, the same one passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0
            , new String[] {"placeholder_view"}
            , new int[] {1}
            , new int[] {R.layout.placeholder_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topBar, 2);
        VIEW_IDS.put(R.id.btnBack, 3);
        VIEW_IDS.put(R.id.txtHeading, 4);
        VIEW_IDS.put(R.id.clFilter, 5);
        VIEW_IDS.put(R.id.imgFilter, 6);
        VIEW_IDS.put(R.id.llFilter, 7);
        VIEW_IDS.put(R.id.clFilter1, 8);
        VIEW_IDS.put(R.id.imgFilter1, 9);
        VIEW_IDS.put(R.id.txtSearch, 10);
        VIEW_IDS.put(R.id.viewRecycler, 11);
    }
    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, ListScreenBinding.INCLUDES, ListScreenBinding.VIEW_IDS));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a binding type because mapBindings puts the include's binding there,
        // not a view.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (PlaceholderContentBaseBinding) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[10]
                , (RecyclerView) bindings[11]);
        this.dirtyFlags = -1;
        // the included placeholder layout points back to this binding
        ViewDataBinding genericBinding = this.placeholderBinding;
        if (genericBinding != null) {
            // With this link the placeholder's own requestRebind calls are routed to this binding,
            // so its changes run in the parent's pass.
            genericBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
        placeholderBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the include still counts as pending for the whole
        // screen.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        placeholderBinding.invalidateAll();
        requestRebind();
    }
}
