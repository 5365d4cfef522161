/*
 * Abstract binding for a bottom-menu item that holds its icon and label; BottomMenuBinding finds
 * both in the inflated layout and passes them up through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseBottomMenuBinding extends ViewDataBinding {
    public final ImageView imgBottomMenu;
    public final CustomTextView txtBottomMenu;

    public BaseBottomMenuBinding(Object obj, View view, int localFieldCount, ImageView imageView, CustomTextView customTextView) {
        super(obj, view, localFieldCount);
        this.imgBottomMenu = imageView;
        this.txtBottomMenu = customTextView;
    }
}
