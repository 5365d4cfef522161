/*
 * Holds the icon, root container and label of a header item layout as public final fields for a
 * subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final ConstraintLayout clRoot;
    public final CustomTextView txtLabel;
    /**
     * imgEnd is accepted but not stored, and the ConstraintLayout passed as root becomes clRoot.
     */
    public ItemHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, ImageView imgEnd, ConstraintLayout root, CustomTextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.clRoot = root;
        this.txtLabel = txtLabel;
    }
}
