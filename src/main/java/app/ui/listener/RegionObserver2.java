/*
 * Applies a region chosen on the login screen. The region's UI URL, API URL, PubNub subscribe key
 * and SSL pinning value are saved to shared preferences under fixed keys. Then the inputs are
 * enabled and the name field focused, the app reloads its server config, and the login repository
 * rebuilds its REST client, in that order after the saves.
 */
package app.ui.listener;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.databinding.EditFormBinding;
import app.viewmodel.LoginBaseViewModel;

import com.lanlevia.app.App;
import com.lanlevia.app.model.RegionDto;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.LoginActivity;

import java.util.Objects;

public final class RegionObserver2 implements Observer {

    public final LoginActivity activity;

    public RegionObserver2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object var1) {
        RegionDto dto = (RegionDto) var1;
        // A null region is ignored entirely and the inputs stay as they were.
        if (dto != null) {
            SharedPrefsHelper.Companion companion = SharedPrefsHelper.Companion;
            // Each of the four fields must be non-null; a missing one throws NullPointerException
            // after the earlier keys were already saved, leaving the preferences partly updated.
            SharedPrefsHelper prefs = Objects.requireNonNull(companion.getInstance(activity));
            String uiUrl = Objects.requireNonNull(dto.getUiUrl());
            prefs.save("Key_Ui_Url", uiUrl);
            SharedPrefsHelper prefs1 = Objects.requireNonNull(companion.getInstance(activity));
            String apiUrl = Objects.requireNonNull(dto.getApiUrl());
            prefs1.save("Key_Api_Url", apiUrl);
            SharedPrefsHelper prefs2 = Objects.requireNonNull(companion.getInstance(activity));
            String pubnubSubscribeKey = Objects.requireNonNull(dto.getPubnubSubscribeKey());
            prefs2.save("Key_Pubnub_Subscribe_Key", pubnubSubscribeKey);
            SharedPrefsHelper prefs3 = Objects.requireNonNull(companion.getInstance(activity));
            String sslPinning = Objects.requireNonNull(dto.getSslPinning());
            prefs3.save("Key_Ssl_Pinning", sslPinning);
            activity.setInputsEnabled(true);
            EditFormBinding binding = activity.binding;
            if (binding != null) {
                EditText field = binding.nameInput;
                if (field != null) {
                    field.requestFocus();
                }
            }
            App app = App.instance;
            if (app != null) {
                app.loadServerConfig();
            }
            // Rebuild the REST client so it uses the newly stored region URLs
            LoginBaseViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                ILoginRepository repository = viewModel.loginRepository;
                if (repository != null) {
                    repository.updateRestClient();
                }
            }
        }
    }
}
