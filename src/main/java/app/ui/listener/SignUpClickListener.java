/*
 * On click, the sign-up screen either closes, when isFromMayBeLater is set, or starts a login
 * through the view model using the chosen institute's id. A TokenCallback built around the view
 * model receives the login result.
 */
package app.ui.listener;

import android.view.View;

import app.viewmodel.SocialLoginViewModel;
import app.viewmodel.TokenCallback;
import com.lanlevia.app.model.InstituteDto;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.activity.SignUpActivity;

import java.util.Objects;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        // isFromMayBeLater short-circuits everything: the screen finishes and no login is
        // attempted.
        if (signUpActivity.isFromMayBeLater) {
            signUpActivity.finish();
            return;
        }
        SocialLoginViewModel socialLoginViewModel = signUpActivity.viewModel;
        // Without a view model the click does nothing. With one, an institute id is required: a
        // missing institute or id throws NullPointerException before loading is set.
        if (socialLoginViewModel != null) {
            InstituteDto instituteDto = signUpActivity.institute;
            String str = instituteDto == null ? null : instituteDto.getId();
            Objects.requireNonNull(str);
            // signs in with the shared public account under the chosen institute
            socialLoginViewModel.setLoading(true);
            ILoginRepository iLoginRepository = socialLoginViewModel.loginRepository;
            if (iLoginRepository != null) {
                // A fixed email and password are sent together with the institute id. The outcome
                // is delivered to the TokenCallback that wraps the same view model.
                iLoginRepository.login("public_user@mail.example", "PASSWORD_PLACEHOLDER", str, new TokenCallback(socialLoginViewModel));
            }
        }
    }
}
