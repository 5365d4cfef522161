/*
 * Stores a newly issued token set after sign-up, then asks the server for the current user. The
 * pubnub token and expiry go to shared preferences. The access and refresh tokens go through
 * App.saveTokens and are read back with loadTokens. Only after that is the repository's me call
 * made, with a UserCallback bound to the view model.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.TokenModel;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.SignUpActivity;

import app.viewmodel.LoginBaseViewModel;
import app.viewmodel.UserCallback;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSaveObserver implements Observer<TokenModel> {
    public final SignUpActivity activity;

    public TokenSaveObserver(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onChanged(TokenModel tokenModel) {
        SignUpActivity signUpActivity = this.activity;
        TokenModel tokenModel2 = tokenModel;
        int i = SignUpActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
        SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
        SharedPrefsHelper companion2 = companion.getInstance(signUpActivity);
        if (companion2 != null) {
            String pubnubToken = tokenModel2.getPubnubToken();
            // When preferences are available, a missing pubnub token throws before anything is
            // stored. A missing access or refresh token throws only after the preference writes,
            // so those stay saved.
            Intrinsics.checkNotNull(pubnubToken);
            companion2.save("KeyPubnubToken", pubnubToken);
        }
        SharedPrefsHelper companion3 = companion.getInstance(signUpActivity);
        if (companion3 != null) {
            companion3.save("KeyExpires", tokenModel2.getExpires());
        }
        App app = App.instance;
        if (app != null) {
            String accessToken = tokenModel2.getAccessToken();
            Intrinsics.checkNotNull(accessToken);
            String refreshToken = tokenModel2.getRefreshToken();
            Intrinsics.checkNotNull(refreshToken);
            app.saveTokens(accessToken, refreshToken);
        }
        App app2 = App.instance;
        if (app2 != null) {
            app2.loadTokens();
        }
        LoginBaseViewModel loginBaseViewModel = signUpActivity.viewModel;
        if (loginBaseViewModel != null) {
            ILoginRepository iLoginRepository = loginBaseViewModel.loginRepository;
            if (iLoginRepository != null) {
                iLoginRepository.me(new UserCallback(loginBaseViewModel));
            }
        }
    }
}
