/*
 * Builds the calibration setup binding. mapBindings collects seven views, the root in slot 0 and
 * six id-mapped views in slots 1 to 6, and the constructor passes them to the base class. Its
 * dirty mask only signals that a rebind is pending: invalidateAll sets it and executeBindings
 * clears it, both under the object lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Calibration setup binding with no variables. executeBindings() only clears the flags.
 */
public class CalibrationSetupBindingImpl extends CalibrationSetupBinding {
    /**
     * Slot numbers here must match the casts in the private constructor; for example btnClose at
     * slot 2 is cast to ImageView.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.txtHeadingSetupCalibration, 1);
        viewIdMap.put(R.id.btnClose, 2);
        viewIdMap.put(R.id.viewSeparator1, 3);
        viewIdMap.put(R.id.txtMsg, 4);
        viewIdMap.put(R.id.buttonCalibrate, 5);
        viewIdMap.put(R.id.buttonContinueRecording, 6);
    }

    public CalibrationSetupBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    private CalibrationSetupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, the only view the base class stores.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (CustomTextView) objArr[5], (CustomTextView) objArr[6], (ConstraintLayout) objArr[0], (CustomTextView) objArr[1], (CustomTextView) objArr[4], (View) objArr[3]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
