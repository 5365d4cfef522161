/*
 * Holds the views of a dialog layout. Five views found by ID, plus the tagged root, fill a
 * six-slot array. Three text views and two separator views go to the superclass, and slot 0 is
 * kept as mRootView. The constructor then clears the root's tag, registers itself on the root view
 * and requests a rebind, whose pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class LoginDialogBinding extends DialogBaseBinding2 {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtMsg, 1);
        sViewsWithIds.put(R.id.viewSeparator1, 2);
        sViewsWithIds.put(R.id.txtLogin, 3);
        sViewsWithIds.put(R.id.viewSeparator2, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
    }

    /**
     * The root ConstraintLayout from slot 0, held here because it is not passed to the superclass.
     */
    public final ConstraintLayout mRootView;

    public long mDirtyFlags = -1L;

    public LoginDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass's parameter order: 5, 3, 1, then the two separators from
        // slots 2 and 4.
        super(bindingComponent, root, 0, (CustomTextView) bindings[5],
                (CustomTextView) bindings[3], (CustomTextView) bindings[1],
                (View) bindings[2], (View) bindings[4]);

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

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
