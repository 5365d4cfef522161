/*
 * Abstract binding whose constructor forwards only the root view and field count to
 * ViewDataBinding, so this type exposes no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {

    public BaseImageBinding(Object obj, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, View view2, View view3) {
        super(obj, view, localFieldCount);
    }
}
