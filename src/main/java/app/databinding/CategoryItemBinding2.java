/*
 * Binding for a category item layout with one id-tagged image inside a root ConstraintLayout. The
 * constructor maps both into a two-slot array, hands them to SimpleContainerBinding, registers
 * itself on the root and invalidates. With no expressions, executeBindings just clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class CategoryItemBinding2 extends SimpleContainerBinding {

    /**
     * Only imgCategory is listed, at slot 1; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgCategory, 1);
    }

    public CategoryItemBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewsWithIds));
    }

    private CategoryItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        super(dataBindingComponent, root, 0, (ImageView) objectArr[1], (ConstraintLayout) objectArr[0]);
        this.dirtyFlags = -1L;
        // Clears the tag through the inherited clRoot field, since this class declares no root
        // field of its own.
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag to 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
