/*
 * Holds the views of a row layout. Three views found by ID, plus the tagged root, fill a four-slot
 * array that the constructor passes to the superclass. It then clears the root's tag, registers
 * itself on the root and schedules a rebind. No values are written to the views; a rebind pass
 * only resets the dirty flag to 0.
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

public class GroupItemBinding extends ItemCardBaseBinding {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgGroup, 1);
        sViewsWithIds.put(R.id.imgBroder, 2);
        sViewsWithIds.put(R.id.txtName, 3);
    }

    public long mDirtyFlags = -1L;

    public GroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1, so the imgBroder view fills the superclass's first ImageView
        // parameter and imgGroup fills the second.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (CustomTextView) bindings[3]);

        clContent.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and requests a pass; hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
