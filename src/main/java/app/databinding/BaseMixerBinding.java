/*
 * Abstract binding that holds a mixer screen's top LinearLayout and its MixerView, both set once
 * by the constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.MixerView;

public abstract class BaseMixerBinding extends ViewDataBinding {
    public final LinearLayout appbarLayout;

    public final MixerView mixer;

    public BaseMixerBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, MixerView mixerView) {
        super(obj, view, localFieldCount);
        this.appbarLayout = linearLayout;
        this.mixer = mixerView;
    }
}
