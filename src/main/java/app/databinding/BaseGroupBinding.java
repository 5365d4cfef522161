/*
 * Base type for a group binding that keeps one final reference, rootLayout, after calling
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGroupBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseGroupBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconView, ConstraintLayout contentLayout,
                               View separator) {

        super(bindingComponent, root, localFieldCount);
        // rootLayout takes the contentLayout argument, not the root view passed to the superclass.
        this.rootLayout = contentLayout;
    }

}
