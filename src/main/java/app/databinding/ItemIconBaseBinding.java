/*
 * Holds the icon, container and label of an icon item layout as public final fields; a subclass
 * passes all three views, and each is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ItemIconBaseBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final LinearLayout llContainer;
    public final CustomTextView txtLabel;
    /**
     * No argument is checked, so a null view passed here stays null in its field.
     */
    public ItemIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon, LinearLayout llContainer, CustomTextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llContainer = llContainer;
        this.txtLabel = txtLabel;
    }
}
