/*
 * Holds the icon, root container and four text views of a detail item layout as public final
 * fields, filled by one constructor call from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final ConstraintLayout clRoot;
    public final CustomTextView txtFour;
    public final CustomTextView txtOne;
    public final CustomTextView txtThree;
    public final CustomTextView txtTwo;
    /**
     * All six view arguments are stored. The four text views share one type, so a mix-up still
     * compiles; they must come in the order txtFour, txtOne, txtThree, txtTwo.
     */
    public ItemDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot, ImageView imgIcon, CustomTextView txtFour, CustomTextView txtOne
        , CustomTextView txtThree, CustomTextView txtTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.clRoot = clRoot;
        this.txtFour = txtFour;
        this.txtOne = txtOne;
        this.txtThree = txtThree;
        this.txtTwo = txtTwo;
    }
}
