/*
 * Abstract binding base for a placeholder view with an image, a title, a message and a button area
 * holding a retry button. A subclass resolves the views and passes them to the constructor, which
 * stores each in a public final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class PlaceholderContentBaseBinding extends ViewDataBinding {

    public final CustomButton retryButton;

    public final ImageView placeholderImage;

    public final LinearLayout buttonView;

    public final ConstraintLayout placeholderLayout;

    public final CustomTextView messageText;

    public final CustomTextView titleText;

    public PlaceholderContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton retryButton
        , ImageView placeholderImage
        , LinearLayout buttonView
        , ConstraintLayout placeholderLayout
        , CustomTextView messageText
        , CustomTextView titleText
    ) {
        // All six views are kept, unlike the bases here that keep only the root layout; the super
        // call must run before they are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.placeholderImage = placeholderImage;
        this.buttonView = buttonView;
        this.placeholderLayout = placeholderLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
