/*
 * Base type for an options layout binding that keeps a save button, three radio buttons, an
 * options container and five text views as final fields. The constructor passes the component,
 * root and field count to ViewDataBinding first, then copies in the views it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseOptionsBinding extends ViewDataBinding {

    public final CustomButton saveButton;
    public final RadioButton optionOneRadio;
    public final RadioButton optionTwoRadio;
    public final RadioButton optionThreeRadio;
    public final RelativeLayout optionsLayout;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView hintView;
    public final CustomTextView footerView;
    public final CustomTextView counterView;

    /**
     * Several arguments share a type, such as the CustomTextViews and RadioButtons, so the order
     * in which a subclass passes them decides which field each view lands in.
     */
    public BaseOptionsBinding(Object bindingComponent, View root, int localFieldCount,
                                 CustomButton saveButton, RadioButton optionOneRadio, RadioButton optionTwoRadio,
                                 RadioButton optionThreeRadio, LinearLayout optionsLayout, RelativeLayout typeLayout,
                                 CustomTextView titleView, CustomTextView labelView, CustomTextView subtitleView,
                                 CustomTextView descriptionView, CustomTextView hintView,
                                 CustomTextView footerView, CustomTextView counterView, View separator) {

        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
        // this.optionsLayout is the RelativeLayout field and takes typeLayout. Inside this
        // constructor, the LinearLayout parameter also named optionsLayout shadows the field and
        // could not be assigned to it.
        this.optionsLayout = typeLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.counterView = counterView;
    }

}
