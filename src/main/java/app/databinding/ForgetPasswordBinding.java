/*
 * Declares the abstract binding for a password-reset form, holding an image, the send button, the
 * e-mail field, the institute picker and the TenantLoginViewModel that the generated subclass
 * calls on a click.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.TenantLoginViewModel;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public final CustomEditTextView emailField;
    public final AutoCompleteTextView instituteField;
    public final ImageView imageView;
    public final CustomButton sendButton;
    /**
     * Set through setViewModel and read at click time; null until then.
     */
    public TenantLoginViewModel viewModel;

    /**
     * The CustomTextView argument is accepted but not stored; the Impl passes the view with id
     * lblForgotPassword there.
     */
    public ForgetPasswordBinding(Object obj, View view, int i, ImageView imageView2, CustomButton customButton, CustomEditTextView customEditTextView, CustomTextView customTextView, AutoCompleteTextView autoCompleteTextView) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.sendButton = customButton;
        this.emailField = customEditTextView;
        this.instituteField = autoCompleteTextView;
    }

    public abstract void setViewModel(TenantLoginViewModel tenantLoginViewModel);
}
