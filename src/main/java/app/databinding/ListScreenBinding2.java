/*
 * Binding for a list screen that includes a placeholder layout as a nested binding. mapBindings
 * fills a twelve-slot array: the root at 0, the placeholder binding at 1 and ten id-tagged views
 * at 2 to 11, all passed to BaseListBinding. Executing, checking pending work and invalidating
 * each handle this binding's own flag and then forward to the placeholder, so the two stay in
 * step.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class ListScreenBinding2 extends BaseListBinding {

    /**
     * Describes the one included layout, placeholder_view, so mapBindings creates its binding in
     * slot 1 instead of leaving a plain view there.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includes = includedLayouts;
        // The include sits under the root at index 0, is bound into slot 1 and is inflated from
        // R.layout.placeholder_view.
        includedLayouts.setIncludes(0, new String[]{"placeholder_view"}, new int[]{1}, new int[]{R.layout.placeholder_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 2);
        sparseIntArray.put(R.id.txtHeading, 3);
        sparseIntArray.put(R.id.btnBack, 4);
        sparseIntArray.put(R.id.llFilter, 5);
        sparseIntArray.put(R.id.imgSearch, 6);
        sparseIntArray.put(R.id.txtSearch, 7);
        sparseIntArray.put(R.id.clFilter, 8);
        sparseIntArray.put(R.id.imgFilter, 9);
        sparseIntArray.put(R.id.swipeContainer, 10);
        sparseIntArray.put(R.id.viewRecycler, 11);
    }

    public ListScreenBinding2(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 12: the root, the placeholder slot and the ten ids in the table.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, includes, viewsWithIds));
    }

    private ListScreenBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        // Passes 1 as localFieldCount where the other bindings here pass 0. The imgSearch (6),
        // topBar (2) and txtSearch (7) slots fill the base parameters that have no field.
        super(dataBindingComponent, root, 1, (ImageView) objectArr[4], (ConstraintLayout) objectArr[8], (AppCompatImageView) objectArr[9], (AppCompatImageView) objectArr[6], (PlaceholderContentBaseBinding) objectArr[1], (ConstraintLayout) objectArr[5], (ConstraintLayout) objectArr[0], (SwipeRefreshLayout) objectArr[10], (ConstraintLayout) objectArr[2], (CustomTextView) objectArr[3], (CustomTextView) objectArr[7], (RecyclerView) objectArr[11]);
        this.dirtyFlags = -1L;
        // Marks this binding as the container of the included placeholder layout.
        ViewDataBinding binding = this.placeholderView;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding right after this one, so its views update in the same pass.
        this.placeholderView.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the placeholder still has dirty flags.
        return this.placeholderView.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation here. The placeholder is invalidated as well, so its
            // next pass also runs.
            this.dirtyFlags = 2L;
        }
        this.placeholderView.invalidateAll();
        requestRebind();
    }
}
