/*
 * Holds the views of a row item layout as public final fields, filled once by a subclass that maps
 * them from the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemRowBaseBinding extends ViewDataBinding {
    public final View divider;
    public final CustomTextView txtOne;
    public final LinearLayout llContent;
    public final CustomTextView txtThree;
    public final CustomTextView txtTwo;
    public final CustomTextView txtFour;
    /**
     * Six of the seven view arguments are stored: clRoot is dropped, and the LinearLayout passed
     * as diagonalBreak becomes llContent. The text views share one type, so they must come in the
     * order txtOne, txtThree, txtTwo, txtFour.
     */
    public ItemRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout clRoot, LinearLayout diagonalBreak, View divider, CustomTextView txtOne
        , CustomTextView txtThree, CustomTextView txtTwo, CustomTextView txtFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = diagonalBreak;
        this.divider = divider;
        this.txtOne = txtOne;
        this.txtThree = txtThree;
        this.txtTwo = txtTwo;
        this.txtFour = txtFour;
    }
}
