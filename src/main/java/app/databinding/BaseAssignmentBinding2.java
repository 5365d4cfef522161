/*
 * Abstract base for the assignment binding. Its constructor takes every mapped view of the layout
 * in a fixed parameter order, forwards the component, root and field count to ViewDataBinding, and
 * exposes four of the views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseAssignmentBinding2 extends ViewDataBinding {

    public final RoundedImageView imgSong;
    public final ConstraintLayout rootLayout;
    public final CustomTextView txtAssignmentName;
    public final CustomTextView txtRemarkValue;

    /**
     * Subclasses must pass the views in exactly this order. A slot given in the wrong position
     * either fails the subclass's cast or ends up in the wrong field.
     */
    public BaseAssignmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ConstraintLayout clDots, FrameLayout flHeading, RoundedImageView imgSong, ImageView imgVideo, ConstraintLayout rootLayout, ConstraintLayout rowConstraint, CustomTextView txtArtist, CustomTextView txtAssignmentName, CustomTextView txtDate, CustomTextView txtLastDate, CustomTextView txtName, CustomTextView txtNoOfQuestion, CustomTextView txtRemark, CustomTextView txtRemarkValue, CustomTextView txtSubmitted, CustomTextView txtTestType, CustomTextView txtTime, View viewSeparator, View viewSeparator2, View viewSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSong = imgSong;
        this.rootLayout = rootLayout;
        this.txtAssignmentName = txtAssignmentName;
        this.txtRemarkValue = txtRemarkValue;
    }
}
