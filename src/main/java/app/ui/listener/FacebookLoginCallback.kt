/*
 * Bridges the Facebook login result into the sign-up view model: a successful login hands the
 * access token to the repository's Facebook login, while cancel and error are only logged.
 */
package app.ui.listener

import android.util.Log
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import app.viewmodel.SocialLoginCallback
import com.lanlevia.app.view.activity.SignUpActivity

class FacebookLoginCallback(private val activity: SignUpActivity) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        Log.e("FB login result", "" + loginResult.accessToken.token)
        val signUpViewModel = activity.viewModel
        // With no view model nothing happens, and the loading flag stays unchanged.
        if (signUpViewModel != null) {
            val token = loginResult.accessToken.token
            // Loading is switched on before the request. If loginRepository is null the request is
            // skipped, but the flag has already been set.
            signUpViewModel.setLoading(true)
            // SocialLoginCallback receives the same view model, so the response is routed back to
            // it.
            signUpViewModel.loginRepository?.fbLogin(token, SocialLoginCallback(signUpViewModel))
        }
    }

    override fun onCancel() {
        Log.e("FB cancel", "")
    }

    override fun onError(error: FacebookException) {
        Log.e("FB error", "" + error.message)
    }
}
