/*
 * Abstract binding for a calibration dialog layout that holds the views a concrete subclass
 * resolves from the inflated tree. Its constructor receives every view the layout maps, including
 * the close button, five dots and the text views. It stores only the root ConstraintLayout, so the
 * other views can be reached only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class CalibrationDialogBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public CalibrationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4,
        ImageView dot5, LinearLayout llDot, ConstraintLayout rootLayout,
        CustomTextView txtCalibrateValue, CustomTextView txtHeadingSetupCalibration,
        CustomTextView txtMsg, View viewSeparator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
