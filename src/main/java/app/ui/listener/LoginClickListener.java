/*
 * Validates the login form held in the activity's authentication view model and starts a login
 * through its repository. The keyboard is hidden first. Institute, user name and password are then
 * checked in turn, each empty one posting its own message to its own observable. Only when none
 * failed is loading switched on and the trimmed user name, password and selected value sent to the
 * repository with a callback bound to the view model.
 */
package app.ui.listener;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.activity.LoginActivity;

import java.util.Objects;

import app.viewmodel.AuthenticationViewModel;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        int initialState = LoginActivity.INITIAL_STATE;
        final AuthenticationViewModel viewModel2 = activity.viewModel;
        if (viewModel2 != null) {
            if (view != null) {
                Context viewContext = view.getContext();
                viewModel2.navigationSource.hideKeyboard(viewContext, view);
            }
            boolean hasError;
            // This check assigns hasError outright, so it must stay first; the later checks only
            // ever set it to true.
            if (viewModel2.instituteObservable.getValue() != null
                    && ((CharSequence) Objects.requireNonNull(viewModel2.instituteObservable.getValue())).length() != 0) {
                hasError = false;
            } else {
                Context context = viewModel2.context;
                Objects.requireNonNull(context);
                viewModel2.searchMessage.postValue(context.getString(R.string.enter_empty_field));
                hasError = true;
            }
            // Emptiness is judged on the same trimmed result that is later sent to login.
            if (viewModel2.userName.getValue() == null
                    || StringsKt.trim((CharSequence) (String) Objects.requireNonNull(viewModel2.userName.getValue())).toString().length() == 0) {
                Context context = viewModel2.context;
                Objects.requireNonNull(context);
                viewModel2.email.postValue(context.getString(R.string.enter_empty_field));
                hasError = true;
            }
            if (viewModel2.password.getValue() == null
                    || ((CharSequence) Objects.requireNonNull(viewModel2.password.getValue())).length() == 0) {
                Context context = viewModel2.context;
                Objects.requireNonNull(context);
                // Unlike the other two messages this uses setValue, which LiveData requires on the
                // main thread and delivers at once, while postValue delivers later.
                viewModel2.pubnubToken.setValue(context.getString(R.string.enter_password));
                hasError = true;
            }
            if (!hasError) {
                String string2 = StringsKt.trim((CharSequence) (String) Objects.requireNonNull(viewModel2.userName.getValue())).toString();
                String string3 = (String) Objects.requireNonNull(viewModel2.password.getValue());
                // selectedValue is not part of the checks above; if it is null, requireNonNull
                // throws before loading is switched on.
                String string4 = (String) Objects.requireNonNull(viewModel2.selectedValue.getValue());
                viewModel2.setLoading(true);
                ILoginRepository loginRepository = viewModel2.loginRepository;
                if (loginRepository != null) {
                    loginRepository.login(string2, string3, string4, viewModel2.new AuthenticationCallback<>());
                }
            }
        }
    }
}
