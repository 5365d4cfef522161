/*
 * Abstract binding for a single text card. Of the two views its constructor receives, only the
 * LinearLayout txtcardItem is kept; the CustomTextView is reachable only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final LinearLayout txtcardItem;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout txtcardItem, CustomTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtcardItem = txtcardItem;
    }
}
