/*
 * Abstract base for a test list row binding with name and last-date text, missed, tick and draft
 * icons, a draft label, a view-result container and label, and a guideline. The constructor
 * forwards the component, root and field count to ViewDataBinding and keeps eight of the views as
 * public final fields. The guideline and the view-result container are taken only as arguments.
 * Subclasses pass the views in this parameter order, already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseTestRowBinding extends ViewDataBinding {

    public final ImageView imgDraft;
    public final ImageView imgMissed;
    public final ImageView imgTick;
    public final ConstraintLayout rowConstraint;
    public final CustomTextView txtDraft;
    public final CustomTextView txtLastDate;
    public final CustomTextView txtTestName;
    public final CustomTextView txtViewResult;

    public BaseTestRowBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imgDraft, ImageView imgMissed, ImageView imgTick, ConstraintLayout llViewResult, ConstraintLayout rowConstraint, CustomTextView txtDraft, CustomTextView txtLastDate, CustomTextView txtTestName, CustomTextView txtViewResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDraft = imgDraft;
        this.imgMissed = imgMissed;
        this.imgTick = imgTick;
        this.rowConstraint = rowConstraint;
        this.txtDraft = txtDraft;
        this.txtLastDate = txtLastDate;
        this.txtTestName = txtTestName;
        this.txtViewResult = txtViewResult;
    }
}
