/*
 * Abstract binding holder for a header layout that takes seven views by position but keeps only
 * the ConstraintLayout passed as container, exposed as rootLayout. The logo, text and divider
 * views are accepted and discarded.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class HeaderBinding2 extends ViewDataBinding {

    public HeaderBinding2(Object component, View root, int index, ImageView logoImage, CustomTextView titleText, CustomTextView welcomeText,
                             ConstraintLayout container, CustomTextView toggleText, CustomTextView actionText, View divider) {
        super(component, root, index);
        this.rootLayout = container;
    }

    public final ConstraintLayout rootLayout;

}
