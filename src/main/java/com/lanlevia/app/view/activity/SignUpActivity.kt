/*
 * Runs the sign-up screen that offers Google and Facebook sign-in, a clickable terms and privacy
 * notice, and a "later" option. initViews must run first: it builds both sign-in clients, styles
 * the notice, connects each SocialLoginViewModel LiveData to its observer class, and then starts
 * an institute search. Taps reach onClick, which starts a Facebook login or launches the Google
 * sign-in intent. Facebook results come back through onActivityResult into callbackManager, while
 * Google results go through signInLauncher to GoogleSignInResultListener.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lanlevia.app.R
import app.databinding.BaseSignUpBinding
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.repository.LoginRepository
import app.viewmodel.SocialLoginViewModel
import app.ui.listener.FacebookLoginCallback
import app.ui.listener.GoogleSignInResultListener
import app.ui.listener.PrivacyPolicySpan
import app.ui.listener.RegionDataObserver
import app.ui.listener.SignUpClickListener
import app.ui.listener.SignUpInstituteListObserver
import app.ui.listener.SignUpLoadingObserver
import app.ui.listener.SignUpSocialLoginObserver
import app.ui.listener.SignUpUserObserver
import app.ui.listener.TermsConditionsSpan
import app.ui.listener.TokenSaveObserver

class SignUpActivity : BaseActivity(), View.OnClickListener  {

    companion object {
        const val RC_SIGN_IN = 0
        const val DEFAULT_INT = 0
        const val CLASS_INIT = 0

        @JvmStatic
        fun openWebLink(signUpActivity: SignUpActivity, sAgreementLink: String, screenName: String) {
            val intent = Intent(signUpActivity, SoundBrowserActivity::class.java)
            intent.putExtra("KEY_IS_OPEN_WEB_LINK", true)
            intent.putExtra("KEY_WEB_LINK_URL", sAgreementLink)
            intent.putExtra("KEY_SCREEN_NAME", screenName)
            signUpActivity.startActivity(intent)
        }
    }

    /**
     * Set only in initViews and later dereferenced with !!, so nothing may use it before initViews
     * runs.
     */
    private var bindingView: BaseSignUpBinding?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_signup
    }

    @JvmField var viewModel:SocialLoginViewModel? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    private var extras: Bundle? = null
    @JvmField var isFromMayBeLater:Boolean = false
    @JvmField var institute: InstituteDto? = null

    override fun initViews() {
        bindingView = viewDataBinding as BaseSignUpBinding
        extras = intent.extras
        // With no extras the flag stays false. Otherwise it is read from the "isFromMayBeLater"
        // key, which also defaults to false.
        isFromMayBeLater = extras != null && extras!!.getBoolean("isFromMayBeLater", false)
        applyEdgeToEdge(bindingView!!.rootLayout, bindingView!!.imgBack, bindingView!!.rootLayout)
        setupInsets(bindingView!!.imgBack)
        // This code is responsible for the initial setup of Google Sign-In by configuring the necessary options and building the Google Sign-In client
        val build = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID") // Request the ID token
                .build()
        // The ID token request in these options means a successful Google sign-in also returns a
        // token.
        googleSignInClient = GoogleSignIn.getClient(this, build)
        // Signing out right away means a Google account from an earlier session is not silently
        // reused on the next sign-in attempt.
        googleSignInClient?.signOut()
        callbackManager = CallbackManager.Factory.create()
        // This callback only receives results because onActivityResult forwards every result into
        // this same callbackManager.
        LoginManager.getInstance()
            .registerCallback(callbackManager, FacebookLoginCallback(this@SignUpActivity))
        var text = getString(R.string.terms_conditions_login)
        val spannableString = SpannableString(text)

        // Find the clickable parts of the text
        val TERMS_AND_CONDITION = getString(R.string.terms_and_condition)
        val PRIVACY_POLICY = getString(R.string.privacy_policy)


        // Each phrase is found inside the full notice text. For example, in "Read Terms and
        // Privacy" with the phrase "Terms", start is 5 and the span ends at 5 + 5 = 10.
        val startIndexOfTerm = text.indexOf(TERMS_AND_CONDITION)
        val startIndexOfPrivacy = text.indexOf(PRIVACY_POLICY)

        val termsAndConditionSpan: ClickableSpan = TermsConditionsSpan(this@SignUpActivity)
        val privacyPolicySpan: ClickableSpan = PrivacyPolicySpan(this@SignUpActivity)

        // Each phrase gets two spans over the same range: one that handles taps and one that sets
        // its colour.
        spannableString.setSpan(termsAndConditionSpan,startIndexOfTerm, startIndexOfTerm + TERMS_AND_CONDITION.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_99C7C7CC)),startIndexOfTerm, startIndexOfTerm + TERMS_AND_CONDITION.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicySpan,startIndexOfPrivacy, startIndexOfPrivacy + PRIVACY_POLICY.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_99C7C7CC)),startIndexOfPrivacy, startIndexOfPrivacy + PRIVACY_POLICY.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.txtTermCondition)!!.setText(
            spannableString, TextView.BufferType.SPANNABLE)
        // A transparent highlight keeps the tapped phrase from showing a coloured background when
        // pressed.
        findViewById<TextView>(R.id.txtTermCondition)!!.highlightColor = Color.TRANSPARENT
        // ClickableSpan only gets tap events when the TextView uses LinkMovementMethod.
        findViewById<TextView>(R.id.txtTermCondition)!!.movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatImageView>(R.id.imgBack)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgGoogle)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgFB)!!.setOnClickListener(this)


        // Scoping the provider to this activity returns the same ViewModel instance across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(SocialLoginViewModel::class.java)

        // Every observer is registered before the search at the end of initViews, so the first
        // results it produces are delivered.
        viewModel!!.loading.observe(this@SignUpActivity,SignUpLoadingObserver(this@SignUpActivity))

        viewModel?.institutes?.observe(this@SignUpActivity,SignUpInstituteListObserver(this@SignUpActivity))

        viewModel?.region?.observe(this@SignUpActivity, RegionDataObserver(this@SignUpActivity))

        viewModel?.socialLoginResult?.observe(this@SignUpActivity,SignUpSocialLoginObserver(this@SignUpActivity))

        viewModel?.tokenResult?.observe(this@SignUpActivity,TokenSaveObserver(this@SignUpActivity))

        viewModel?.user?.observe(this@SignUpActivity,SignUpUserObserver(this@SignUpActivity))
        // The repository is assigned before searchInstitutes runs, so the search can use it.
        viewModel?.loginRepository = LoginRepository()

        showProgress(true)

        viewModel!!.searchInstitutes("SoundPlay Academy")
        bindingView?.clLater?.setOnClickListener(SignUpClickListener(this))
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Facebook login is routed here. Google sign-in returns through signInLauncher
        // instead.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.imgFB -> {
                // Logging out first clears any earlier Facebook session, so the login flow starts
                // fresh with the requested permissions.
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logInWithReadPermissions(
                    this@SignUpActivity, listOf("public_profile", "email")
                )
            }

            R.id.imgGoogle -> {
                signInLauncher.launch(googleSignInClient?.signInIntent)
            }

            R.id.imgBack -> {
                onBackPressedDispatcher.onBackPressed()
            }

        }
    }

    /**
     * Initialising this as a property registers the launcher while the activity is being created,
     * which registerForActivityResult needs: registering after the activity has started throws.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GoogleSignInResultListener(this))
}
