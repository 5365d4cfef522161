/*
 * Abstract base for a card layout with header, content and footer sections, navigation and close
 * icons, images, text views and an included IconRowBinding. Its constructor hands the component,
 * root and local field count to ViewDataBinding. It exposes the content layout, the included row
 * binding, the back icon, the main image and the root as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseIncludedCardBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    /**
     * The included row's own binding object, as passed in by the subclass.
     */
    public final IconRowBinding includedCard;
    public final AppCompatImageView backIcon;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;

    public BaseIncludedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, IconRowBinding includedCard, AppCompatImageView backIcon, ImageView secondaryImage, ImageView imageView, AppCompatImageView forwardIcon, AppCompatImageView closeIcon, ConstraintLayout rootLayout, CustomTextView titleText, CustomTextView subtitleText, CustomTextView dateText, CustomTextView detailText, CustomTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.includedCard = includedCard;
        this.backIcon = backIcon;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
