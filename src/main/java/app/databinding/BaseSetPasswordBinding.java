/*
 * Abstract binding for the set-new-password screen. It stores the back and save buttons, the two
 * password inputs, an autocomplete field and the heading, and carries a ChangePasswordViewModel.
 * SetPasswordBinding implements setViewModel and reads the viewModel field when the save button is
 * clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChangePasswordViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class BaseSetPasswordBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final CustomButton btnSave;
    public final CustomEditTextView editConfirmPassword;
    public final CustomEditTextView editNewPassword;
    public final AutoCompleteTextView textInstitutes;
    public final CustomTextView txtSetNewPassword;
    /**
     * Not final and null until setViewModel runs; while it is null, the save click handler in
     * SetPasswordBinding returns without doing anything.
     */
    public ChangePasswordViewModel viewModel;

    public BaseSetPasswordBinding(Object obj, View view, int localFieldCount, ImageView imageView, CustomButton customButton, CustomEditTextView customEditTextView, CustomEditTextView customEditTextView2, AutoCompleteTextView autoCompleteTextView, CustomTextView customTextView) {
        super(obj, view, localFieldCount);
        this.btnBack = imageView;
        this.btnSave = customButton;
        this.editConfirmPassword = customEditTextView;
        this.editNewPassword = customEditTextView2;
        this.textInstitutes = autoCompleteTextView;
        this.txtSetNewPassword = customTextView;
    }

    /**
     * Implementations must store the model in viewModel, since the click handler reads that field
     * at click time.
     */
    public abstract void setViewModel(ChangePasswordViewModel changePasswordViewModel);
}
