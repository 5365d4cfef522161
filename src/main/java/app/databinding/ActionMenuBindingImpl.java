/*
 * Data binding for the draft options layout, which has no variables or expressions. The
 * constructor maps eight views by id into the DeleteOptionsBinding fields. The dirty flag only
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it because there is nothing to bind.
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

/**
 * Binds the draft options sheet. The root ConstraintLayout is not passed to the base.
 */
public class ActionMenuBindingImpl extends DeleteOptionsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPlay, 1);
        sViewsWithIds.put(R.id.btnPause, 2);
        sViewsWithIds.put(R.id.imgOptionPlay, 3);
        sViewsWithIds.put(R.id.txtDelete, 4);
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtPlay, 6);
        sViewsWithIds.put(R.id.viewDelete, 7);
        sViewsWithIds.put(R.id.viewPlay, 8);
    }

    /**
     * Any non-zero value makes hasPendingBindings report pending work.
     */
    public long mDirtyFlags = -1L;

    public ActionMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the root plus the eight ids in sViewsWithIds, and no includes are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a binding lookup on that view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reads and writes of the flag all lock on this instance, as in hasPendingBindings and
        // invalidateAll.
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
