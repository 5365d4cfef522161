/*
 * Abstract base for the compression progress binding. Its constructor receives the root, a card,
 * two progress bars, a frame, a container and two text views, passes the first three arguments to
 * ViewDataBinding, and stores only the root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseCompressionProgressBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseCompressionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cpCardview, ProgressBar cpProgressBar, ConstraintLayout cpView, ProgressBar downloadedProgress, FrameLayout flProgress, CustomTextView txtCompressionProgress, CustomTextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
