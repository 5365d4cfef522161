/*
 * Handles the current institute text. It posts the text to the view model and clears the error
 * message there. It starts an institute search once at least four characters are present, except
 * that a set isInstituteSelected flag skips one search and is then reset.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.LoginActivity;

import app.viewmodel.AuthenticationViewModel;

public final class LoginSearchTextRunnable implements Runnable {

    public final CharSequence text;
    public final LoginActivity activity;

    public LoginSearchTextRunnable(CharSequence text, LoginActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (text != null) {
            AuthenticationViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                String value = text.toString();
                // postValue delivers both updates asynchronously rather than applying them during
                // this call.
                viewModel.errorMessage.postValue("");
                viewModel.instituteObservable.postValue(value);
            }
            if (!activity.isInstituteSelected) {
                // For example, "abc" starts no search, while "abcd" calls searchInstitutes.
                if (text.length() >= 4) {
                    AuthenticationViewModel checkViewModel = activity.viewModel;
                    checkViewModel.searchInstitutes(text.toString());
                }
            } else {
                // Clearing the flag means only the first change after it was set is skipped.
                activity.isInstituteSelected = false;
            }
        }
    }
}
