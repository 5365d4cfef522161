/*
 * Abstract base for an instrument tile binding. The constructor passes the component, root and
 * field count to ViewDataBinding, and keeps the background image, instrument image, title text and
 * root layout as public final fields but not the inner container. Subclasses supply the views
 * already cast to these types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseInstrumentBinding extends ViewDataBinding {

    public final ImageView bgInstrument;
    public final ImageView instrument;
    public final CustomTextView instrumentTitle;
    public final ConstraintLayout rootLayout;

    public BaseInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgInstrument, ImageView instrument, CustomTextView instrumentTitle, ConstraintLayout instrumentViewContainer, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgInstrument = bgInstrument;
        this.instrument = instrument;
        this.instrumentTitle = instrumentTitle;
        this.rootLayout = rootLayout;
    }
}
