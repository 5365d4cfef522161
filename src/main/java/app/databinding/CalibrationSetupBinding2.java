/*
 * Binds a calibration setup layout. The public constructor maps seven slots: the root
 * ConstraintLayout at slot 0 and six ID-mapped views at 1 to 6. The private constructor hands the
 * casts to the superclass in that superclass's parameter order, not slot order. After construction
 * the root is tagged with this binding, and invalidateAll() marks it dirty and requests a rebind.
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

public class CalibrationSetupBinding2 extends CourseSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeadingSetupCalibration, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.viewSeparator1, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.buttonCalibrate, 5);
        sViewsWithIds.put(R.id.buttonContinueRecording, 6);
    }
    public long dirtyFlags = -1L;

    public CalibrationSetupBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CalibrationSetupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[4]
                , (View) bindings[3]
        );
        // Clears the tag the binding layer used to find the root while mapping. The binding itself
        // is stored under R.id.dataBinding on the next line instead.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
