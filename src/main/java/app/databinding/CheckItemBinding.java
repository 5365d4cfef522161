/*
 * Abstract binding holder that keeps a layout's check box and its CustomTextView label as final
 * fields, filled once through the constructor by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class CheckItemBinding extends ViewDataBinding {

    public CheckItemBinding(Object component, View root, int index, CheckBox checkBox, CustomTextView labelText) {
        super(component, root, index);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public final CheckBox checkBox;

    public final CustomTextView labelText;

}
