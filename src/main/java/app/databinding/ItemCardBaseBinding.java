/*
 * Holds the views of a card item layout as public final fields, filled once by a subclass that
 * maps them from the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public final ImageView imgEnd;
    public final ImageView imgStart;
    public final ConstraintLayout clContent;
    public final CustomTextView txtTitle;
    /**
     * The ConstraintLayout passed as root is kept as clContent; arguments are positional, so the
     * two ImageViews must arrive end first, then start.
     */
    public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgEnd, ImageView imgStart, ConstraintLayout root, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.clContent = root;
        this.txtTitle = txtTitle;
    }
}
