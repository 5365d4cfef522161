/*
 * Base type for a layout binding that keeps final references to an icon, two constraint layouts
 * and five text views. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores the views, so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseAssignmentBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView dateText;
    public final CustomTextView countText;
    public final CustomTextView statusText;

    /**
     * Arguments are stored as given with no null checks, so a missing view shows up only when its
     * field is used.
     */
    public BaseAssignmentBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView iconView, ConstraintLayout headerLayout,
                                    ConstraintLayout contentLayout, CustomTextView titleText,
                                    CustomTextView subtitleText, CustomTextView dateText,
                                    CustomTextView countText, CustomTextView statusText,
                                    CustomTextView actionButton, View separator) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }

}
