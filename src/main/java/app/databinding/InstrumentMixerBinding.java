/*
 * Declares the abstract binding for an instrument mixer layout. It is handed the root
 * ConstraintLayout, a text view, a seek bar and an instrument view, but stores only the root, as
 * rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomSeekBarView;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.InstrumentView;

public abstract class InstrumentMixerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public InstrumentMixerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, CustomTextView customTextView, CustomSeekBarView customSeekBarView, InstrumentView instrumentView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
