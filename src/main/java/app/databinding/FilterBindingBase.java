/*
 * Abstract view-binding base for a filter layout: the constructor hands the binding component,
 * root and local field count to ViewDataBinding, then keeps the done button, the audio and video
 * radio buttons and the back and reset text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class FilterBindingBase extends ViewDataBinding {
    public final CustomButton btnDone;
    public final RadioButton cbAudio;
    public final RadioButton cbVideo;
    public final CustomTextView txtBack;
    public final CustomTextView txtReset;

    /**
     * Several parameters share the CustomTextView type, so a subclass that passes them out of
     * order still compiles but fills txtBack or txtReset with the wrong view.
     */
    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btnDone, RadioButton cbAudio, RadioButton cbVideo, LinearLayout llDone, CustomTextView txtAudio,
            CustomTextView txtBack, CustomTextView txtFilter, CustomTextView txtRecordingType, CustomTextView txtReset,
            CustomTextView txtVideo, View viewFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cbAudio = cbAudio;
        this.cbVideo = cbVideo;
        this.txtBack = txtBack;
        this.txtReset = txtReset;
    }
}
