/*
 * Abstract binding base for a creator list item. It keeps a rounded creator image, a play icon,
 * the root ConstraintLayout, and name and description text views as public final fields, taken
 * from the views a subclass constructor locates.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreatorItemBaseBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView imgCreator;
    public final android.widget.ImageView imgPlay;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final com.lanlevia.app.view.custom.CustomTextView txtName;
    public final com.lanlevia.app.view.custom.CustomTextView txtDescription;

    /**
     * Arguments are matched by position only. txtName and txtDescription share a type, so their
     * order is what keeps name and description apart.
     */
    public CreatorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView imgCreator
        , android.widget.ImageView imgPlay
        , android.widget.LinearLayout llContent
        , android.widget.ImageView imgDirector
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.lanlevia.app.view.custom.CustomTextView txtName
        , com.lanlevia.app.view.custom.CustomTextView txtDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCreator = imgCreator;
        this.imgPlay = imgPlay;
        this.clRoot = clRoot;
        this.txtName = txtName;
        this.txtDescription = txtDescription;
    }

}
