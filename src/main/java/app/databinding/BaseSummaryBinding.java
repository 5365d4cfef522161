/*
 * Abstract binding whose constructor forwards only the root view and field count to
 * ViewDataBinding, so this type exposes no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseSummaryBinding extends ViewDataBinding {

    public BaseSummaryBinding(Object obj, View view, int localFieldCount, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, View view2, View view3) {
        super(obj, view, localFieldCount);
    }
}
