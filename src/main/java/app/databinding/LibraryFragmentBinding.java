/*
 * Holds the views of a screen layout. Seven views found by ID, plus the tagged root, fill an
 * eight-slot array. The constructor passes slots 1 to 7 to the superclass and keeps slot 0 itself
 * as mRootView. It then clears the root's tag, registers itself on the root view and requests a
 * rebind, whose pass writes nothing to the views and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class LibraryFragmentBinding extends ItemRowBaseBinding {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtHeading, 1);
        sViewsWithIds.put(R.id.llOptions, 2);
        sViewsWithIds.put(R.id.txtMyLibrary, 3);
        sViewsWithIds.put(R.id.sepMyDrafts, 4);
        sViewsWithIds.put(R.id.txtMyDrafts, 5);
        sViewsWithIds.put(R.id.txtMyWork, 6);
        sViewsWithIds.put(R.id.childFragmentContainer, 7);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because the superclass constructor is not
     * given it.
     */
    public final ConstraintLayout mRootView;

    /**
     * Starts at -1, so the binding is pending from the start. invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public LibraryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LibraryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass's parameter order: 7 first, then 2, 4, 1, 5, 3, 6. Slot
        // 4 is passed as a plain View.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7],
                (LinearLayout) bindings[2], (View) bindings[4], (CustomTextView) bindings[1],
                (CustomTextView) bindings[5], (CustomTextView) bindings[3], (CustomTextView) bindings[6]);

        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);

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
