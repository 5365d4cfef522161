/*
 * Declares the abstract binding for a calibration setup layout, which receives seven views from
 * its subclass but stores only the root ConstraintLayout; the image, four text views and separator
 * view are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class CalibrationSetupBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public CalibrationSetupBinding(Object obj, View view, int i, ImageView imageView, CustomTextView customTextView, CustomTextView customTextView2, ConstraintLayout constraintLayout, CustomTextView customTextView3, CustomTextView customTextView4, View view2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
