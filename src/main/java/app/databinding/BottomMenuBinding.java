/*
 * Concrete binding for the bottom-menu item layout, which has no binding expressions. The
 * constructor has mapBindings collect the root and two id-tagged views into an array and passes
 * the icon and label up to BaseBottomMenuBinding. It then marks the binding dirty; executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class BottomMenuBinding extends BaseBottomMenuBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, which needs no
     * entry.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBottomMenu, 1);
        sparseIntArray.put(R.id.txtBottomMenu, 2);
    }

    public BottomMenuBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 3: the root in slot 0 plus the two ids in the table.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewsWithIds));
    }

    private BottomMenuBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        super(dataBindingComponent, root, 0, (ImageView) objectArr[1], (CustomTextView) objectArr[2]);
        // Starts with all bits set; invalidateAll at the end narrows the flags to 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this object on the root under R.id.dataBinding so the binding can be found
        // from its view later.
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses. Setting it and requesting a rebind keeps
            // hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
