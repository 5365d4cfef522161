/*
 * Declares the abstract binding for a screen with a clickable image and two clickable frames,
 * holding those three views plus a FlagsViewModel that the generated subclass reads on each click.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FlagsViewModel;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class AboutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    /**
     * Set through setViewModel in the subclass and read when a click arrives; null until then.
     */
    public FlagsViewModel viewModel;

    /**
     * Seven views come in, but only the first ImageView and the two FrameLayouts are kept; the two
     * CustomTextViews, the second ImageView and the CardView are dropped.
     */
    public AboutBinding(Object obj, View view, int i, ImageView imageView2, FrameLayout frameLayout, FrameLayout frameLayout2, CustomTextView customTextView, ImageView imageView3, CardView cardView, CustomTextView customTextView2) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
    }

    public abstract void setViewModel(FlagsViewModel flagsViewModel);
}
