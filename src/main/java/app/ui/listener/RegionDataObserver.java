/*
 * Applies a chosen region's server settings on the sign-up screen. For a non-null region it stores
 * the API URL, UI URL, pubnub subscribe key and SSL pinning value in shared preferences. Only
 * after all four saves does it ask the app to reload its server configuration and the login
 * repository to rebuild its REST client.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.App;
import com.lanlevia.app.model.RegionDto;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.SignUpActivity;

import java.util.Objects;

import app.viewmodel.LoginBaseViewModel;

public final class RegionDataObserver implements Observer<RegionDto> {
    public final SignUpActivity activity;

    public RegionDataObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RegionDto it) {
            SignUpActivity activity = this.activity;
            {


                // A null region changes nothing and triggers no reload.
                if (it != null) {
                    SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.Companion.getInstance(activity);
                    // Each step requires a helper and a non-null value; a null at any step throws
                    // there, keeping earlier saves but skipping every later save, the reload and
                    // the rebuild.
                    Objects.requireNonNull(sharedPrefsHelper);
                    String str = it.getApiUrl();
                    Objects.requireNonNull(str);
                    sharedPrefsHelper.save("Key_Api_Url",str);

                    SharedPrefsHelper sharedPrefsHelper1 = SharedPrefsHelper.Companion.getInstance(activity);
                    Objects.requireNonNull(sharedPrefsHelper1);
                    String str1 = it.getUiUrl();
                    Objects.requireNonNull(str1);
                    sharedPrefsHelper1.save("Key_Ui_Url", str1);

                    SharedPrefsHelper sharedPrefsHelper2 = SharedPrefsHelper.Companion.getInstance(activity);
                    Objects.requireNonNull(sharedPrefsHelper2);
                    String str2 = it.getPubnubSubscribeKey();
                    Objects.requireNonNull(str2);
                    sharedPrefsHelper2.save("Key_Pubnub_Subscribe_Key", str2);

                    SharedPrefsHelper sharedPrefsHelper3 = SharedPrefsHelper.Companion.getInstance(activity);
                    Objects.requireNonNull(sharedPrefsHelper3);
                    String str3 = it.getSslPinning();
                    Objects.requireNonNull(str3);
                    sharedPrefsHelper3.save("Key_Ssl_Pinning", str3);

                    // A missing App instance skips only the config reload, not the client rebuild
                    // below.
                    App app = App.instance;
                    if (app != null) {
                        app.loadServerConfig();
                    }

                    // Skipped quietly when the view model or its repository is null.
                    LoginBaseViewModel loginViewModel = activity.viewModel;
                    if (loginViewModel != null) {
                        ILoginRepository iLoginRepository = loginViewModel.loginRepository;
                        if (iLoginRepository != null) {
                            iLoginRepository.updateRestClient();
                        }
                    }


                }

            }
        }
}
