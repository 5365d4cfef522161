/*
 * Abstract binding base for a playback control layout. A subclass passes in nineteen views in a
 * fixed order, and this class keeps two images, the root and controls ConstraintLayouts and six
 * label texts as public final fields. It also declares an abstract setModel for a TestViewModel
 * next to a public mModel field, tying every concrete binding of this layout to that model type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView imgPlay;
    public final android.widget.ImageView imgPause;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel1;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel2;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel3;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel4;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel5;
    public final com.lanlevia.app.view.custom.CustomTextView txtLabel6;
    public final androidx.constraintlayout.widget.ConstraintLayout clControls;

    /**
     * Views arrive by position only. The ten CustomTextView parameters share one type, so an
     * out-of-order subclass call compiles and binds the wrong labels.
     */
    public PlayerControlsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgPlay
        , android.widget.ImageView imgPause
        , android.widget.FrameLayout flPlayPause
        , android.widget.ImageView imgBackward
        , android.widget.ImageView imgForward
        , com.lanlevia.app.view.custom.CustomTextView txtProgressStart
        , com.lanlevia.app.view.custom.CustomTextView txtWaveform
        , com.lanlevia.app.view.custom.CustomTextView txtProgressEnd
        , com.lanlevia.app.view.custom.CustomTextView txtSave
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clMenu
        , com.lanlevia.app.view.custom.CustomTextView txtLabel1
        , com.lanlevia.app.view.custom.CustomTextView txtLabel2
        , com.lanlevia.app.view.custom.CustomTextView txtLabel3
        , com.lanlevia.app.view.custom.CustomTextView txtLabel4
        , com.lanlevia.app.view.custom.CustomTextView txtLabel5
        , com.lanlevia.app.view.custom.CustomTextView txtLabel6
        , androidx.constraintlayout.widget.ConstraintLayout clControls
        , android.view.View viewProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlay = imgPlay;
        this.imgPause = imgBackward;
        this.clRoot = clRoot;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.txtLabel3 = txtLabel3;
        this.txtLabel4 = txtLabel4;
        this.txtLabel5 = txtLabel5;
        this.txtLabel6 = txtLabel6;
        this.clControls = clControls;
    }

    /**
     * Abstract, so each subclass chooses how the model is stored and which views it updates.
     */
    public abstract void setModel(app.viewmodel.TestViewModel model);
    /**
     * Public, non-final and null until assigned.
     */
    public app.viewmodel.TestViewModel mModel;
}
