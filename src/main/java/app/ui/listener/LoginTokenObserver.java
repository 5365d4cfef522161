/*
 * Reacts to a newly issued token set. It saves the expiry and messaging token to shared
 * preferences. It then hands the access and refresh tokens to the application object to save and
 * reload. Last, it asks the login repository for the current user, and a UserCallback bound to the
 * country screen's view model receives the result. Each step that finds its target missing is
 * skipped, and the steps after it still run.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.TokenModel;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.CountryActivity;

import app.viewmodel.LoginBaseViewModel;
import app.viewmodel.UserCallback;

public final class LoginTokenObserver implements Observer {
    public final CountryActivity activity;

    public LoginTokenObserver(CountryActivity countryActivity) {
        this.activity = countryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CountryActivity activity = this.activity;
        // The observed value must be a non-null TokenModel, because its getters are called
        // directly.
        TokenModel model = (TokenModel) obj;
        SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
        SharedPrefsHelper prefs = companion.getInstance(activity);
        if (prefs != null) {
            prefs.save("KeyExpires", model.getExpires());
        }
        // The preferences helper is looked up again for each key; if the lookup returns null, that
        // key is skipped.
        SharedPrefsHelper prefs1 = companion.getInstance(activity);
        if (prefs1 != null) {
            String pubnubToken = model.getPubnubToken();
            prefs1.save("KeyPubnubToken", pubnubToken);
        }
        App app = App.instance;
        if (app != null) {
            String accessToken = model.getAccessToken();
            String refreshToken = model.getRefreshToken();
            app.saveTokens(accessToken, refreshToken);
        }
        App app1 = App.instance;
        if (app1 != null) {
            // loadTokens runs after saveTokens, so the application reads back the values just
            // stored.
            app1.loadTokens();
        }
        LoginBaseViewModel viewModel = activity.countryViewModel;
        if (viewModel != null) {
            ILoginRepository repository = viewModel.loginRepository;
            if (repository != null) {
                repository.me(new UserCallback(viewModel));
            }
        }
    }
}
