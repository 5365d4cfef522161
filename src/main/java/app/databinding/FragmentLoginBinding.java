/*
 * Abstract binding holder for a login and sign-up form screen, exposing form fields, titles and
 * layout containers as final fields plus a TenantViewModel slot. The constructor receives
 * twenty-six views by position and keeps sixteen. It accepts but does not store body, topPanel,
 * topImage, footer, footerText and the five titles for login, sign-up, forgot, verify and reset.
 * setViewModel is left abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TenantViewModel;

import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Stored fields take new names: login becomes loginButton, firstName becomes nameField,
     * lastName becomes confirmField, titleWelcome becomes titleText and middle becomes
     * bottomLayout. Callers must therefore pass views in parameter order.
     */
    public FragmentLoginBinding(Object component, View root, int index, ImageView backImage, CustomButton login, ConstraintLayout body,
                                   CustomEditTextView email, CustomEditTextView password, CustomEditTextView country, LinearLayout form, CustomEditTextView phone,
                                   CustomEditTextView code, CustomEditTextView firstName, CustomEditTextView lastName, FrameLayout topPanel,
                                   ImageView topImage, ImageView logoImage, CustomTextView titleLogin, CustomTextView titleSignUp, CustomTextView titleForgot,
                                   CustomTextView titleVerify, CustomTextView titleReset, CustomTextView titleWelcome, CustomTextView subTitle,
                                   LinearLayout socialContainer, LinearLayout footer, LinearLayout middle, ScrollView scrollContent, CustomTextView footerText) {
        super(component, root, index);
        this.backImage = backImage;
        this.loginButton = login;
        this.emailField = email;
        this.passwordField = password;
        this.countryField = country;
        this.formLayout = form;
        this.phoneField = phone;
        this.codeField = code;
        this.nameField = firstName;
        this.confirmField = lastName;
        this.logoImage = logoImage;
        this.titleText = titleWelcome;
        this.subtitleText = subTitle;
        this.socialLayout = socialContainer;
        this.bottomLayout = middle;
        this.contentScroll = scrollContent;
    }

    public final ImageView backImage;

    public final CustomButton loginButton;

    public final CustomEditTextView emailField;

    public final CustomEditTextView passwordField;

    public final CustomEditTextView countryField;

    public final LinearLayout formLayout;

    public final CustomEditTextView phoneField;

    public final CustomEditTextView codeField;

    public final CustomEditTextView nameField;

    public final CustomEditTextView confirmField;

    public final ImageView logoImage;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final LinearLayout socialLayout;

    public final LinearLayout bottomLayout;

    public final ScrollView contentScroll;

    /**
     * Public and not final, unlike the view fields; nothing in this class assigns it, so it starts
     * null.
     */
    public TenantViewModel mViewModel;

    /**
     * Abstract, so each concrete binding decides how the model is stored and bound.
     */
    public abstract void setViewModel(TenantViewModel viewModel);

}
