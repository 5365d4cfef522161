/*
 * Base type for an item binding with final references to an icon, an action button, a container
 * layout and a title. It also has a LoadingViewModel2 field that subclasses accept through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoadingViewModel2;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final CustomButton actionButton;
    public final ConstraintLayout containerLayout;
    public final CustomTextView titleView;

    /**
     * Public and starts null, so readers must check it before use.
     */
    public LoadingViewModel2 mViewModel;

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView iconView, CustomButton actionButton,
                              ConstraintLayout contentLayout,
                              CardView cardLayout, CustomTextView titleView) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        // The field containerLayout takes the argument named contentLayout.
        this.containerLayout = contentLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(LoadingViewModel2 viewModel);

}
