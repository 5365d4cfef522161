/*
 * Abstract binding base for a dialog layout. Its constructor takes the buttons, input field, texts
 * and divider in a fixed order but keeps only the root ConstraintLayout as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanlevia.app.view.custom.CustomButton btnPrimary
        , com.lanlevia.app.view.custom.CustomButton btnSecondary
        , com.lanlevia.app.view.custom.CustomEditTextView etInput
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.lanlevia.app.view.custom.CustomTextView txtTitle
        , com.lanlevia.app.view.custom.CustomTextView txtMessage
        , com.lanlevia.app.view.custom.CustomTextView txtHint
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }

}
