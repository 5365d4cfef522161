/*
 * Data binding for the calibration dialog, which binds nothing. mapBindings fills three slots: the
 * root, the OK button and the close image. The constructor passes null for every other
 * ButtonSheetBinding field, so code reaching this layout through that base gets null for those
 * views. The dirty flag only marks a rebind scheduled by invalidateAll that executeBindings has
 * not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binds the calibration setup dialog: only its close image and OK button are mapped.
 */
public class CalibrationDialogBindingImpl extends ButtonSheetBinding {

    /**
     * btnOk goes to slot 1 and btnClose to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    public long mDirtyFlags = -1L;

    public CalibrationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 slots are the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CalibrationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is passed to the base as a field, and the eight
        // other view arguments are null.
        super(bindingComponent, root, 0
                , (ImageView) null
                , (CustomButton) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) null
                , (ImageView) null
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (View) null
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a binding lookup on that view returns this instance.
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
        // The only flag value is 1; hasPendingBindings treats any non-zero value as pending.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
