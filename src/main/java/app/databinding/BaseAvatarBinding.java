/*
 * Abstract data-binding holder for an avatar layout: a subclass passes the views it found in the
 * layout to the constructor, which keeps four of them in public final fields so callers can reach
 * them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
    public final RoundedImageView civAvatar;
    public final ConstraintLayout clMain;
    public final CustomTextView txtPrimary;
    public final CustomTextView txtSecondary;

    /**
     * Of the nine view arguments, only the rounded image, the ConstraintLayout and the second and
     * fourth text views become fields, so the position of each argument decides which view a field
     * holds.
     */
    public BaseAvatarBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, RoundedImageView roundedImageView, ConstraintLayout constraintLayout, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, ProgressBar progressBar, View view2) {
        super(obj, view, localFieldCount);
        this.civAvatar = roundedImageView;
        this.clMain = constraintLayout;
        this.txtPrimary = customTextView2;
        this.txtSecondary = customTextView4;
    }
}
