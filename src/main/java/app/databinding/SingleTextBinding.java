/*
 * Declares the abstract binding for a layout made of a single CustomTextView, exposed as
 * titleText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final CustomTextView titleText;

    public SingleTextBinding(Object obj, View view, int i, CustomTextView customTextView) {
        super(obj, view, i);
        this.titleText = customTextView;
    }
}
