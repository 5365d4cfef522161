/*
 * Concrete binding for a calibration form. Its views include radio choices for auto-calculate or
 * set-manually panels, input and output audio-type spinners, a latency input, and start and save
 * buttons. The constructor collects the root and twenty-four id-tagged views via mapBindings and
 * hands them to FormBinding. The layout has no expressions, so executeBindings only clears the
 * dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public class CalibrationBinding extends FormBinding {

    /**
     * Slots 1 to 24 of the mapBindings array, one per view id; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sparseIntArray.put(R.id.btnBack, 2);
        sparseIntArray.put(R.id.txtChooseCalibrationType, 3);
        sparseIntArray.put(R.id.llOptions, 4);
        sparseIntArray.put(R.id.radioAutoCalculate, 5);
        sparseIntArray.put(R.id.txtAutoCalculate, 6);
        sparseIntArray.put(R.id.radioSetManually, 7);
        sparseIntArray.put(R.id.txtSetManually, 8);
        sparseIntArray.put(R.id.clAutoCalculate, 9);
        sparseIntArray.put(R.id.lblPreviousCalibrationValue, 10);
        sparseIntArray.put(R.id.txtPreviousCalibrationValue, 11);
        sparseIntArray.put(R.id.txtInputAudioType, 12);
        sparseIntArray.put(R.id.infoInputType, 13);
        sparseIntArray.put(R.id.llSpinnerInputAudioType, 14);
        sparseIntArray.put(R.id.spinnerInputAudioType, 15);
        sparseIntArray.put(R.id.txtOutputAudioType, 16);
        sparseIntArray.put(R.id.infoOutputType, 17);
        sparseIntArray.put(R.id.llSpinnerOutputAudioType, 18);
        sparseIntArray.put(R.id.spinnerOutputAudioType, 19);
        sparseIntArray.put(R.id.btnStart, 20);
        sparseIntArray.put(R.id.clSetManually, 21);
        sparseIntArray.put(R.id.lblCurrentCalibrationValue, 22);
        sparseIntArray.put(R.id.editLatency, 23);
        sparseIntArray.put(R.id.btnSave, 24);
    }

    public CalibrationBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 25, covering the root and the twenty-four ids above; adding a view id
        // to the table needs this count raised to match.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 25, null, viewsWithIds));
    }

    private CalibrationBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        // Slots are passed in FormBinding's parameter order, not slot order. First come the back
        // button (2), save (24) and start (20), then the two option panels (9, 21), the latency
        // input (23) and the info icons (13, 17). Next are the labels (22, 10), the option and
        // spinner rows (4, 14, 18), the radio buttons (5, 7), the spinners (15, 19), the top-bar
        // card (1) and the remaining text views. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(dataBindingComponent, root, 0, (ImageView) objectArr[2], (CustomButton) objectArr[24], (CustomButton) objectArr[20], (ConstraintLayout) objectArr[9], (ConstraintLayout) objectArr[21], (CustomEditTextView) objectArr[23], (ImageView) objectArr[13], (ImageView) objectArr[17], (CustomTextView) objectArr[22], (CustomTextView) objectArr[10], (LinearLayout) objectArr[4], (LinearLayout) objectArr[14], (LinearLayout) objectArr[18], (RadioButton) objectArr[5], (RadioButton) objectArr[7], (Spinner) objectArr[15], (Spinner) objectArr[19], (CardView) objectArr[1], (CustomTextView) objectArr[6], (CustomTextView) objectArr[3], (CustomTextView) objectArr[12], (CustomTextView) objectArr[16], (CustomTextView) objectArr[11], (CustomTextView) objectArr[8]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the pending flag, under the same lock
            // that invalidateAll uses.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 and requesting a rebind makes hasPendingBindings report true until the
            // next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
