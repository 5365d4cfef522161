/*
 * Applies a region delivered to a(Object) on the forgot-password screen. It saves the region's API
 * URL, UI URL, SSL pinning value and PubNub subscribe key to shared preferences, asks App to
 * reload its server config, and rebuilds the REST clients of the login and tenant repositories.
 * Only then does it enable the email field and focus it. The saves come first, so any reload that
 * reads these keys sees the new region.
 */
package app.ui.listener;

import android.widget.EditText;

import com.lanlevia.app.App;
import com.lanlevia.app.model.RegionDto;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.model.repository.ITenantRepository;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;
import app.databinding.ForgetPasswordBinding;
import app.viewmodel.TenantLoginViewModel;

public final class ForgetPasswordRegionObserver implements p.r.r_2 {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordRegionObserver(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        RegionDto regionDto = (RegionDto) obj;
        int i = ForgetPasswordActivity.NONE6;
        s.n.b.h.e(forgetPasswordActivity, "this$0");
        // A null region does nothing: no preference changes, and the email field keeps its current
        // enabled state.
        if (regionDto != null) {
            SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
            SharedPrefsHelper apiPrefs = companion.getInstance(forgetPasswordActivity);
            s.n.b.h.c(apiPrefs);
            String apiUrl = regionDto.getApiUrl();
            s.n.b.h.c(apiUrl);
            // The keys are literal strings, so code that reads them must use the same spelling,
            // for example Key_Api_Url.
            apiPrefs.save("Key_Api_Url", apiUrl);
            SharedPrefsHelper uiPrefs = companion.getInstance(forgetPasswordActivity);
            s.n.b.h.c(uiPrefs);
            String uiUrl = regionDto.getUiUrl();
            s.n.b.h.c(uiUrl);
            uiPrefs.save("Key_Ui_Url", uiUrl);
            SharedPrefsHelper sslPrefs = companion.getInstance(forgetPasswordActivity);
            s.n.b.h.c(sslPrefs);
            String sslPinning = regionDto.getSslPinning();
            s.n.b.h.c(sslPinning);
            sslPrefs.save("Key_Ssl_Pinning", sslPinning);
            SharedPrefsHelper pubnubPrefs = companion.getInstance(forgetPasswordActivity);
            s.n.b.h.c(pubnubPrefs);
            String pubnubSubscribeKey = regionDto.getPubnubSubscribeKey();
            s.n.b.h.c(pubnubSubscribeKey);
            pubnubPrefs.save("Key_Pubnub_Subscribe_Key", pubnubSubscribeKey);
            App app = App.instance;
            if (app != null) {
                // This is skipped when App.instance is null; the saved values are still written
                // above.
                app.loadServerConfig();
            }
            TenantLoginViewModel viewModel = forgetPasswordActivity.viewModel;
            if (!(viewModel == null)) {
                ILoginRepository iLoginRepository = viewModel.loginRepository;
                if (iLoginRepository != null) {
                    // The two repositories are refreshed independently; a null view model skips
                    // both, and a null repository skips only its own refresh.
                    iLoginRepository.updateRestClient();
                }
                ITenantRepository tenantRepository = viewModel.tenantRepository;
                if (tenantRepository != null) {
                    tenantRepository.updateRestClient();
                }
            }
            ForgetPasswordBinding binding = forgetPasswordActivity.binding;
            EditText emailField;
            if (binding == null) {
                emailField = null;
            } else {
                emailField = binding.emailField;
            }
            if (emailField != null) {
                // The email field is enabled only after a region has been applied, and it then
                // takes focus, so input starts once the server settings are in place.
                emailField.setEnabled(true);
            }
            ForgetPasswordBinding binding2 = forgetPasswordActivity.binding;
            if (binding2 != null) {
                EditText emailField2 = binding2.emailField;
                if (emailField2 != null) {
                    emailField2.requestFocus();
                }
            }
        }
    }
}
