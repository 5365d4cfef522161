/*
 * Abstract data-binding base for an article item. A subclass constructor locates the layout's
 * views and passes them in. This class keeps the creator image, the rounded article image, the
 * root ConstraintLayout and four text views as public final fields, so adapters and screens use
 * them without lookups. Each field is fixed once during construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgCreator;
    public final com.makeramen.roundedimageview.RoundedImageView imgArticle;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final com.lanlevia.app.view.custom.CustomTextView txtCreatorName;
    public final com.lanlevia.app.view.custom.CustomTextView txtType;
    public final com.lanlevia.app.view.custom.CustomTextView txtArticle;
    public final com.lanlevia.app.view.custom.CustomTextView txtDuration;

    /**
     * Views are matched purely by position. Several parameters share the CustomTextView type, so a
     * caller that swaps two of them still compiles but wires the wrong text view to a field.
     */
    public ArticleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clArticle
        , android.widget.ImageView imgCreator
        , com.makeramen.roundedimageview.RoundedImageView imgArticle
        , android.widget.LinearLayout llTop
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.lanlevia.app.view.custom.CustomTextView txtCreatorName
        , com.lanlevia.app.view.custom.CustomTextView txtType
        , com.lanlevia.app.view.custom.CustomTextView txtArticle
        , com.lanlevia.app.view.custom.CustomTextView txtDuration
        , com.lanlevia.app.view.custom.CustomTextView txttitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCreator = imgCreator;
        this.imgArticle = imgArticle;
        this.clRoot = clRoot;
        this.txtCreatorName = txtCreatorName;
        this.txtType = txtType;
        this.txtArticle = txtArticle;
        this.txtDuration = txtDuration;
    }

}
