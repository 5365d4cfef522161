/*
 * Abstract binding base for a sectioned library screen. It stores nine FrameLayout sections, an
 * empty-state image, top and bottom LinearLayouts, three title texts and two dividers as public
 * final fields, taken from a subclass constructor. It also declares setModel for a LoginViewModel
 * and a public mModel field, so every concrete binding for this layout must accept that model
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaLibraryBaseBinding extends ViewDataBinding {

    public final android.widget.FrameLayout flSection1;
    public final android.widget.FrameLayout flSection2;
    public final android.widget.FrameLayout flSection3;
    public final android.widget.FrameLayout flSection4;
    public final android.widget.FrameLayout flSection5;
    public final android.widget.FrameLayout flSection6;
    public final android.widget.FrameLayout flSection7;
    public final android.widget.FrameLayout flSection8;
    public final android.widget.FrameLayout flSection9;
    public final android.widget.ImageView imgEmpty;
    public final android.widget.LinearLayout llTop;
    public final android.widget.LinearLayout llBottom;
    public final com.lanlevia.app.view.custom.CustomTextView txtTitle1;
    public final com.lanlevia.app.view.custom.CustomTextView txtTitle2;
    public final com.lanlevia.app.view.custom.CustomTextView txtTitle3;
    public final android.view.View viewDivider1;
    public final android.view.View viewDivider2;

    /**
     * Twenty view arguments are matched purely by position. The ten FrameLayout parameters share
     * one type, so an out-of-order subclass call compiles and silently swaps sections.
     */
    public MediaLibraryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flSection1
        , android.widget.FrameLayout flSection2
        , android.widget.FrameLayout flSection3
        , android.widget.FrameLayout flSection4
        , android.widget.FrameLayout flSection5
        , android.widget.FrameLayout flSection6
        , android.widget.FrameLayout flSection7
        , android.widget.FrameLayout flSection8
        , android.widget.FrameLayout flSection9
        , android.widget.FrameLayout flSection10
        , android.widget.ImageView imgEmpty
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout llMiddle
        , android.widget.LinearLayout llBottom
        , android.widget.ScrollView root
        , com.lanlevia.app.view.custom.CustomTextView txtTitle1
        , com.lanlevia.app.view.custom.CustomTextView txtTitle2
        , com.lanlevia.app.view.custom.CustomTextView txtTitle3
        , android.view.View viewDivider1
        , android.view.View viewDivider2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSection1 = flSection1;
        this.flSection2 = flSection2;
        this.flSection3 = flSection3;
        this.flSection4 = flSection4;
        this.flSection5 = flSection5;
        this.flSection6 = flSection6;
        this.flSection7 = flSection7;
        this.flSection8 = flSection8;
        this.flSection9 = flSection9;
        this.imgEmpty = imgEmpty;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Left abstract so each concrete binding decides how a new model is stored and which views it
     * refreshes.
     */
    public abstract void setModel(app.viewmodel.LoginViewModel model);
    /**
     * Public and not final, so it starts null and can be assigned by any code holding the binding,
     * not only through setModel.
     */
    public app.viewmodel.LoginViewModel mModel;
}
