/*
 * Binds a calibration dialog layout that has no bound expressions. The public constructor has
 * mapBindings fill a seven-slot array from the view tree. The private constructor casts those
 * slots to the view types HeaderBinding2 takes and stores the binding on the root. The dirty-flag
 * methods only record whether a rebind is pending, since executeBindings has nothing to write back
 * to the views.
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

public class CalibrationDialogBinding2 extends HeaderBinding2 {
    /**
     * Maps each view id to the array slot the private constructor reads; slot 0 is not listed and
     * holds the root ConstraintLayout passed as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtHeadingSetupCalibration, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.viewSeparator1, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.buttonRepeatTest, 5);
        sViewsWithIds.put(R.id.buttonDoNotRepeat, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll assigns 0x1 over it rather
     * than OR-ing.
     */
    public long mDirtyFlags = -1L;

    public CalibrationDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CalibrationDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomTextView) bindings[6],
                (CustomTextView) bindings[5], (ConstraintLayout) bindings[0], (CustomTextView) bindings[1],
                (CustomTextView) bindings[4], (View) bindings[3]);
        this.rootLayout.setTag(null);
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
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
