/*
 * Concrete binding that maps the calibration dialog's inflated view tree into a slot array, casts
 * each slot to its view type for the base constructor, and registers itself on the root view. It
 * has no data variables, so its bind cycle is only a dirty flag. The constructor's invalidateAll()
 * marks the binding pending and requests a rebind, and executeBindings() then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class CalibrationDialogBindingImpl2 extends CalibrationDialogBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * has no entry, so the ids take slots 1 through 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeadingSetupCalibration, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.viewSeparator1, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.llDot, 5);
        sViewsWithIds.put(R.id.dot1, 6);
        sViewsWithIds.put(R.id.dot2, 7);
        sViewsWithIds.put(R.id.dot3, 8);
        sViewsWithIds.put(R.id.dot4, 9);
        sViewsWithIds.put(R.id.dot5, 10);
        sViewsWithIds.put(R.id.txtCalibrateValue, 11);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    public CalibrationDialogBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The 12 slots cover indices 0 through 11, the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CalibrationDialogBindingImpl2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast index matches its
        // sViewsWithIds entry; for example, btnClose is slot 2 and txtCalibrateValue is slot 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[4]
            , (View) bindings[3]
            );
        // Clears the plain tag on the root layout, the one mapped slot with no id entry. The
        // binding itself is then stored under the separate R.id.dataBinding key so it can be
        // retrieved from the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to apply, so executeBindings() only clears the pending flags.
                mDirtyFlags = 0x0L;
                return;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any nonzero value counts as pending, whether it is the initial -1 or the 0x1 set
                // by invalidateAll().
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It replaces -1, so hasPendingBindings() reports pending until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled rebind finds the
        // binding pending.
        requestRebind();
    }
}
