/*
 * Abstract binding base that stores an icon image, an action button, a container ConstraintLayout
 * and a title text view from the views a subclass passes in. Each is exposed as a public final
 * field set once during construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgIcon;
    public final com.lanlevia.app.view.custom.CustomButton btnAction;
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    public final com.lanlevia.app.view.custom.CustomTextView txtTitle;

    /**
     * The fields are assigned only after ViewDataBinding has recorded the root and the local field
     * count.
     */
    public ControlPanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , com.lanlevia.app.view.custom.CustomButton btnAction
        , android.widget.ImageView imgPlay
        , android.widget.LinearLayout llPlay
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , com.lanlevia.app.view.custom.CustomTextView txtTitle
        , com.lanlevia.app.view.custom.CustomTextView txtGoNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.btnAction = btnAction;
        this.clContainer = clContainer;
        this.txtTitle = txtTitle;
    }

}
