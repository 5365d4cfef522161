/*
 * Sends a server logout from the profile screen. The view model is first put into its loading
 * state, and then the stored refresh token goes to its login repository. The answer goes to a
 * LogoutCallback created as an inner instance of that same view model.
 */
package app.assignment.fragment;

import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.model.repository.ILoginRepository;

import app.viewmodel.LoginViewModel;

/**
 * Logs out with the stored refresh token; the view model's statusMessage then signs the user out.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginViewModel viewModel = fragment.viewModel;
        App app = App.instance;
        // Without a view model, an App instance or a refresh token, the click does nothing and the
        // loading state is left untouched.
        if (viewModel == null || app == null || app.refreshToken == null) {
            return;
        }
        viewModel.setLoading(true);
        ILoginRepository loginRepository = viewModel.loginRepository;
        if (loginRepository != null) {
            loginRepository.logout(app.refreshToken, viewModel.new LogoutCallback<>());
        }
    }
}
