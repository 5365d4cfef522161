/*
 * Base type for an editor layout binding that holds final references to an input field, an action
 * button, image views, two side panels, a root layout and two texts, plus a mutable
 * SimpleViewModel. Subclasses supply the views through the constructor and must implement
 * setViewModel(SimpleViewModel).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SimpleViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BaseEditorBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final CustomButton actionButton;
    public final CustomEditTextView inputEditText;
    public final FrameLayout overlayLayout;
    public final ImageView badgeView;
    public final RoundedImageView avatarImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ImageView statusIcon;
    public final ConstraintLayout rootLayout;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    /**
     * Public and not final; it starts null and nothing in this class assigns it, so code that
     * reads it must handle null.
     */
    public SimpleViewModel mViewModel;

    /**
     * The views arrive in layout order, which differs from field order: rootLayout is the
     * ConstraintLayout passed after statusIcon, not the first itemLayout argument. Swapping two
     * arguments of the same type compiles and binds the wrong view.
     */
    public BaseEditorBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout itemLayout, ImageView iconView,
                                CustomButton actionButton,
                                CustomEditTextView inputEditText, FrameLayout overlayLayout,
                                FrameLayout borderLayout, ImageView badgeView,
                                RoundedImageView avatarImage, LinearLayout leftPanel,
                                LinearLayout rightPanel, ImageView statusIcon,
                                ConstraintLayout rootLayout,
                                CardView cardLayout, CustomTextView primaryText,
                                CustomTextView labelText, CustomTextView hintText,
                                CustomTextView errorText, CustomTextView secondaryText) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;
        this.overlayLayout = overlayLayout;
        this.badgeView = badgeView;
        this.avatarImage = avatarImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Abstract, so each concrete binding decides how a view model is stored and when a rebind is
     * requested.
     */
    public abstract void setViewModel(SimpleViewModel viewModel);

}
