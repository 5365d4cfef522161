/*
 * Abstract base for the change-password layout. It holds the top bar, back button, title, three
 * password fields and submit button as final fields, set once by the constructor.
 * ChangePasswordBindingImpl passes in these views from its mapped array. The mutable viewModel
 * field is read only when submit is clicked, so it can be set or replaced before a click without
 * any rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangePasswordViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Base for the change-password layout. viewModel is assigned by the activity and read at click time.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final CardView topBar;
    public final ImageView backButton;
    public final CustomTextView titleText;
    public final CustomEditTextView oldPasswordEdit;
    public final CustomEditTextView newPasswordEdit;
    public final CustomEditTextView confirmPasswordEdit;
    public final CustomButton btnSubmit;
    /**
     * There is no setter or dirty flag, so assigning this schedules nothing. While it is null,
     * ChangePasswordBindingImpl ignores submit clicks.
     */
    public ChangePasswordViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, CardView topBar, ImageView backButton,
            CustomTextView titleText, CustomEditTextView oldPasswordEdit, CustomEditTextView newPasswordEdit,
            CustomEditTextView confirmPasswordEdit, CustomButton btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.topBar = topBar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.btnSubmit = btnSubmit;
    }
}
