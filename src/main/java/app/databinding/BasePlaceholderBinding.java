/*
 * Base type for a placeholder binding that forwards the component, root view and local field count
 * to ViewDataBinding and keeps one final reference, rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BasePlaceholderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BasePlaceholderBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout itemLayout, CardView cardLayout,
                                     ProgressBar progressBar, TextView messageText,
                                     ConstraintLayout contentLayout) {

        super(bindingComponent, root, localFieldCount);
        // rootLayout comes from itemLayout, the first view argument, not from contentLayout.
        this.rootLayout = itemLayout;
    }

}
