/*
 * Base type for a dialog layout binding that keeps none of its five view arguments: only the
 * binding component, root and field count reach ViewDataBinding, so it exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class DialogBaseBinding2 extends ViewDataBinding {
    public DialogBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView txtTitle, CustomTextView txtMessage, CustomTextView txtPositive
        , View horizontalBreak, View verticalBreak) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
