/*
 * Declares the abstract binding for a playback control layout. It receives an image, the root
 * ConstraintLayout, three plain views and a text view, and keeps only the root, as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class PlaybackControlBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public PlaybackControlBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, View view2, CustomTextView customTextView, View view3, View view4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
