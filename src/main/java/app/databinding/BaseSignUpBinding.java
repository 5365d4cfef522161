/*
 * Abstract base for a sign-up screen binding with a background image, back button, sign-up and
 * sign-in texts, imgFB and imgGoogle icons, terms text and a later option. The constructor
 * forwards the component, root and field count to ViewDataBinding and keeps the later container,
 * back image and root as public final fields. Subclasses supply the views in this parameter order,
 * already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseSignUpBinding extends ViewDataBinding {

    public final ConstraintLayout clLater;
    public final AppCompatImageView imgBack;
    public final ConstraintLayout rootLayout;

    public BaseSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomView, ConstraintLayout clLater, AppCompatImageView imgBack, ImageView imgBackground, AppCompatImageView imgFB, AppCompatImageView imgGoogle, ConstraintLayout rootLayout, CustomTextView txtLater, TextView txtSignIn, CustomTextView txtSignUp, TextView txtTermCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLater = clLater;
        this.imgBack = imgBack;
        this.rootLayout = rootLayout;
    }
}
