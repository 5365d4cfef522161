/*
 * Base type for a dialog layout binding that keeps final references to its cancel button, title
 * text and message text. The constructor forwards the component, root view and local field count
 * to ViewDataBinding before storing the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseDialogBinding extends ViewDataBinding {

    public final CustomButton cancelButton;
    public final CustomTextView titleView;
    public final CustomTextView messageView;

    /**
     * Views are stored exactly as passed, so a subclass must keep the parameter order; the several
     * CustomTextView slots share a type and would not fail if swapped.
     */
    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                CustomButton cancelButton, RadioButton optionOneRadio, RadioButton optionTwoRadio,
                                LinearLayout optionsLayout, CustomTextView titleView,
                                CustomTextView subtitleView, CustomTextView messageView, CustomTextView hintView,
                                CustomTextView footerView, CustomTextView counterView, View separator) {

        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}
