/*
 * Base type for a login layout binding that forwards the component, root view and local field
 * count to ViewDataBinding and keeps one final reference, rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseLoginBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView logoImage, ImageView ellipseImage, ImageView formImage,
                               LinearLayout emailLayout, LinearLayout passwordLayout,
                               LinearLayout authLayout, ConstraintLayout container,
                               CustomTextView emailLabel, CustomTextView passwordLabel,
                               CustomTextView authButton, View separatorLeft, View separatorRight) {

        super(bindingComponent, root, localFieldCount);
        // rootLayout is set from the container argument, which may be a different view from the
        // root given to the superclass.
        this.rootLayout = container;
    }

}
