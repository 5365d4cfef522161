/*
 * Declares the abstract binding for a splash layout with a logo image inside a ConstraintLayout;
 * it keeps only the ConstraintLayout, as logoLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashLogoBinding extends ViewDataBinding {
    public final ConstraintLayout logoLayout;

    public SplashLogoBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.logoLayout = constraintLayout;
    }
}
