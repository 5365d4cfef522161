/*
 * Declares the abstract binding for a search bar layout. It is passed two images, a LinearLayout,
 * the root ConstraintLayout, an edit field and three text views, stores only the root as
 * rootLayout, and drops the other seven views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SearchBarBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ConstraintLayout constraintLayout, CustomEditTextView customEditTextView, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
