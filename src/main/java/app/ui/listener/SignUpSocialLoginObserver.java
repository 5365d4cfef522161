/*
 * Observer that routes a social login response on the sign-up screen. A first-time response opens
 * the country screen, passing the response fields and the activity's isFromMayBeLater flag as
 * extras. Any other response calls socialLogin on the activity's view model with the code, the
 * username and two null arguments.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.lifecycle.Observer;
import app.viewmodel.SocialLoginViewModel;

import com.lanlevia.app.model.SocialLoginResponseDto;
import com.lanlevia.app.view.activity.CountryActivity;
import com.lanlevia.app.view.activity.SignUpActivity;

import java.util.Objects;

public final class SignUpSocialLoginObserver implements Observer {

    public final SignUpActivity activity;

    public SignUpSocialLoginObserver(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpActivity signUpActivity = this.activity;
        SocialLoginResponseDto responseDto = (SocialLoginResponseDto) obj;
        int i = SignUpActivity.DEFAULT_INT;
        // A null response is ignored.
        if (responseDto == null) {
            return;
        }
        if (responseDto.isFirstTime()) {
            Intent intent = new Intent(signUpActivity, CountryActivity.class);
            intent.putExtra("isEmailMissing", responseDto.isEmailMissing());
            intent.putExtra("code", responseDto.getCode());
            intent.putExtra("username", responseDto.getUsername());
            intent.putExtra("email", responseDto.getEmail());
            intent.putExtra("isFromMayBeLater", signUpActivity.isFromMayBeLater);
            signUpActivity.startActivity(intent);
            // When isFromMayBeLater is false, the sign-up screen is not finished and stays on the
            // back stack under the country screen.
            if (signUpActivity.isFromMayBeLater) {
                signUpActivity.finish();
                return;
            }
            return;
        }
        SocialLoginViewModel socialLoginViewModel = signUpActivity.viewModel;
        if (socialLoginViewModel != null) {
            String code = responseDto.getCode();
            // The code and username must be non-null, because requireNonNull throws
            // NullPointerException; this is checked only after the view model itself was found
            // non-null.
            Objects.requireNonNull(code);
            String username = responseDto.getUsername();
            Objects.requireNonNull(username);
            socialLoginViewModel.socialLogin(code, username, null, null);
        }
    }
}
