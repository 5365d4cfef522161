/*
 * Handles the result of the Google sign-in screen. On success it takes the account's ID token and
 * gives it to the sign-up screen's view model, which turns on its loading state and passes the
 * token to the login repository with a callback bound to that view model. A failed sign-in is
 * logged with its status code and reported with a toast, and any other result code is ignored.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.viewmodel.SocialLoginResultCallback;
import app.viewmodel.SocialLoginViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.activity.SignUpActivity;

public final class GoogleSignInResultListener implements ActivityResultCallback<ActivityResult> {
    public final SignUpActivity activity;

    public GoogleSignInResultListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        SignUpActivity activity = this.activity;

        // -1 is Activity.RESULT_OK, so a cancelled sign-in does nothing and shows no message.
        if (result.getResultCode() == -1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // getResult rethrows the task's ApiException, which the catch below handles.
                String token = task.getResult(ApiException.class).getIdToken();
                SocialLoginViewModel viewModel = activity.viewModel;
                // If either the view model or its repository is null, the token is dropped without
                // a message.
                if (viewModel != null) {
                    viewModel.setLoading(true);
                    ILoginRepository loginRepository = viewModel.loginRepository;
                    if (loginRepository != null) {
                        loginRepository.googleLogin(token, new SocialLoginResultCallback(viewModel));
                    }
                }
            } catch (ApiException e) {
                // The status code is logged and the user is shown a short message.
                Log.e("Google SignIn", "signInResult:failed code=" + e.getStatusCode());
                Toast.makeText(activity, "Google sign-in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
