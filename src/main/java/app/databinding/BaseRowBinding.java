/*
 * Abstract binding for a row layout whose constructor receives many image, text and layout views
 * but keeps only one ConstraintLayout as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseRowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Only the fifth ConstraintLayout argument is stored, so a subclass must pass its intended
     * root in that position; every other view argument is reached only through the subclass.
     */
    public BaseRowBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7, CustomTextView customTextView8, CustomTextView customTextView9, CustomTextView customTextView10, CustomTextView customTextView11) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout5;
    }
}
