/*
 * Abstract parent for progress layout bindings: it passes the component, root view and field count
 * to ViewDataBinding and keeps the ConstraintLayout as rootLayout for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressBaseBinding(Object object, View view, int i, ProgressBar progressBar, ConstraintLayout constraintLayout) {
        super(object, view, i);
        this.rootLayout = constraintLayout;
    }
}
