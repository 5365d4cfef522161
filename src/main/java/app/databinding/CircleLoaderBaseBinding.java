/*
 * Abstract binding base that receives a loader layout's views from a subclass. It keeps two
 * images, a title, a subtitle and the root ConstraintLayout as public final fields, each set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleLoaderBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgFirst;
    public final android.widget.ImageView imgSecond;
    public final com.lanlevia.app.view.custom.CustomTextView txtTitle;
    public final com.lanlevia.app.view.custom.CustomTextView txtSubtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * Arguments are positional. imgFirst and imgSecond share the ImageView type, so swapping them
     * would still compile.
     */
    public CircleLoaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgFirst
        , android.widget.FrameLayout imgThird
        , android.widget.ImageView imgSecond
        , com.lanlevia.app.view.custom.CustomTextView txtTitle
        , com.lanlevia.app.view.custom.CustomTextView txtSubtitle
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.clRoot = clRoot;
    }

}
