/*
 * Abstract binding for an image card layout. Its constructor receives an image, a linear layout, a
 * container and three plain views, but keeps only the container ConstraintLayout as a public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout linearLayout, ConstraintLayout container,
        View firstView, View secondView, View thirdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
