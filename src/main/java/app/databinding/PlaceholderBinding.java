/*
 * Holds the views of a placeholder layout. An image and a message text found by ID, plus the
 * tagged root LinearLayout, fill a three-slot array that is passed to the superclass. The
 * constructor then registers itself on the root view and requests a rebind, whose pass writes no
 * view values and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class PlaceholderBinding extends ItemIconBaseBinding {

    /**
     * The IDs take slots 1 and 2, and slot 0 is the root, so the array size is 3.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgPlaceHolder, 1);
        sViewsWithIds.put(R.id.txtPlaceHolderMessage, 2);
    }

    public long mDirtyFlags = -1L;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0],
                (CustomTextView) bindings[2]);

        // llContainer is read after the superclass constructor has returned. Its layout tag is
        // cleared.
        llContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The dirty flag goes from -1 to 1 here. It reaches 0 only once the scheduled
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
