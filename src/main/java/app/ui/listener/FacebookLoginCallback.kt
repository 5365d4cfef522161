package app.ui.listener

import android.util.Log
import c.b.a0.p_2
import c.b.i
import com.facebook.FacebookException
import app.viewmodel.SocialLoginCallback
import com.lanlevia.app.view.activity.SignUpActivity

class FacebookLoginCallback(private val activity: SignUpActivity) : i<p_2> {

    override fun a(loginResult: p_2?) {
        Log.e("FB login result", "" + loginResult?.a_4?.z)
        // Nothing happens without a view model, and the token is not read in that case.
        val signUpViewModel = activity.viewModel
        if (signUpViewModel != null) {
            // Throws if loginResult, a_4 or z is null.
            val token = loginResult?.a_4?.z!!
            // Loading is set before fbLogin is called. SocialLoginCallback gets the same view
            // model.
            signUpViewModel.setLoading(true)
            signUpViewModel.loginRepository?.fbLogin(token, SocialLoginCallback(signUpViewModel))
        }
    }

    override fun b() {
        Log.e("FB cancel", "")
    }

    override fun c(exception: FacebookException) {
        Log.e("FB error", "" + exception.message)
    }
}
