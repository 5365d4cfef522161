/*
 * Runs the login screen: initViews binds the layout, attaches the view model and hands each input,
 * LiveData and click target to a listener object built around this activity, and onResume later
 * refills a remembered user name. The listener objects work through this activity's public fields
 * and its two helpers, setInputsEnabled and setLoginButtonEnabled. The name and email inputs start
 * disabled, and the submit button's clickability and tint follow the checkbox on each resume.
 * initViews must run before onResume, because both read binding34 and viewModel.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.audio.AppFlags
import app.databinding.EditFormBinding
import app.ui.listener.LoginCheckedChangeListener
import app.ui.listener.LoginClickListener
import app.ui.listener.LoginDelayedWatcher
import app.ui.listener.LoginEmailWatcher
import app.ui.listener.LoginErrorObserver
import app.ui.listener.LoginErrorObserver2
import app.ui.listener.LoginErrorObserver3
import app.ui.listener.LoginInstituteErrorObserver
import app.ui.listener.LoginInstituteObserver
import app.ui.listener.LoginLoadingObserver
import app.ui.listener.LoginPasswordWatcher
import app.ui.listener.LoginPrivacySpan
import app.ui.listener.LoginResultObserver
import app.ui.listener.LoginSignUpClickListener
import app.ui.listener.LoginTermsSpan
import app.ui.listener.RegionObserver2
import app.audio.core.AppUiHelper
import app.viewmodel.AuthenticationViewModel
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

class LoginActivity : BaseActivity(), LifecycleObserver {

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun openWebLink(activity: LoginActivity, url: String?, screenName: String?) {

            val intent = Intent(activity, SoundBrowserActivity::class.java)
            intent.putExtra("KEY_IS_OPEN_WEB_LINK", true)
            intent.putExtra("KEY_WEB_LINK_URL", url)
            intent.putExtra("KEY_SCREEN_NAME", screenName)
            activity.startActivity(intent)
        }
    }
    /**
     * Set once in initViews; binding below holds the same object, and both must be assigned before
     * any listener or observer built around this activity runs.
     */
    @JvmField var binding34: EditFormBinding? = null
    @JvmField var binding: EditFormBinding? = null
    @JvmField var viewModel: AuthenticationViewModel? = null
    @JvmField var appUiHelper: AppUiHelper = AppUiHelper()
    @JvmField var savedUsers: ArrayList<String> = ArrayList()
    @JvmField var isInstituteSelected: Boolean = false
    /**
     * Extras of the launching intent, or null when it had none; they are kept as they are and not
     * read again in this class.
     */
    @JvmField var launchExtras: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initViews() {
        binding34 = viewDataBinding as EditFormBinding
        binding = binding34
        launchExtras = intent.extras
        // ViewModelProvider scoped to this activity gives back the same AuthenticationViewModel
        // after a configuration change, so the values held in its LiveData outlive a recreation.
        viewModel = ViewModelProvider(this).get(
            AuthenticationViewModel::class.java
        )
        binding34?.checkBox?.setOnCheckedChangeListener(
            LoginCheckedChangeListener(
                this
            )
        )
        binding34!!.nameInput.addTextChangedListener(
            LoginEmailWatcher(
                this
            )
        )
        binding34!!.emailInput.addTextChangedListener(
            LoginPasswordWatcher(
                this
            )
        )
        binding34!!.suggestionInput.addTextChangedListener(
            LoginDelayedWatcher(
                this
            )
        )
        // Each observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is at least started and is removed when it is destroyed.
        viewModel?.searchMessage?.observe(this, LoginInstituteErrorObserver(this))
        viewModel!!.email.observe(this, LoginErrorObserver(this))
        viewModel!!.pubnubToken.observe(this, LoginErrorObserver2(this))
        viewModel!!.loading.observe(this, LoginLoadingObserver(this))
        viewModel!!.error.observe(this, LoginErrorObserver3(this))
        viewModel!!.screenNavigation.observe(this, LoginResultObserver(this))
        viewModel?.institutes?.observe(this, LoginInstituteObserver(this))
        viewModel?.region?.observe(this, RegionObserver2(this))
        // The layout binding, the activity context and a new LoginRepository are all given to the
        // view model here, after the observers, and before the user can act.
        binding34!!.viewModel = viewModel
        viewModel!!.context = this
        viewModel?.loginRepository = LoginRepository()

        val str = getString(R.string.don_t_have_account_signup_now)
        // The whole sign-up string gets a URLSpan whose URL is the text itself plus a highlight
        // colour from index 0 to its length; messageText also gets its own click listener further
        // down.
        val spannableString = SpannableString(str)
        spannableString.setSpan(
            URLSpan(str), 0, spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.color_3ACCE1)), 0,
            spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding34!!.messageText.setText(spannableString)
        if (AppFlags.sessionExpired) {
            // The flag is cleared before the snackbar is shown, so the deleted-user message
            // appears once per expiry even if initViews runs again.
            AppFlags.sessionExpired = false
            appUiHelper.showSnackbar(
                binding34?.nameInput,
                getString(R.string.user_deleted_message)
            )
        }

        // The suggestion field shows its dropdown only once at least four characters have been
        // typed.
        binding34?.suggestionInput?.setThreshold(4)
        // The name and email inputs start disabled; they stay that way until
        // setInputsEnabled(true) is called.
        setInputsEnabled(false)

        val termsConditionText = getString(R.string.privacy_policy_terms_conditions_login)
        val spanTxt = SpannableString(termsConditionText)
        val termsAndConditionsText = getString(R.string.terms_n_condition)
        val privacyText = getString(R.string.privacy_policy)
        // indexOf finds only the first match and returns -1 when the localized sentence lacks the
        // phrase; a -1 start makes setSpan throw, so both phrases must appear verbatim in
        // privacy_policy_terms_conditions_login.
        val startTermsConditionIndex = termsConditionText.indexOf(termsAndConditionsText)
        val startPrivacyIndex = termsConditionText.indexOf(privacyText)
        val termsConditionSpan = LoginTermsSpan(this)
        val privacySpan = LoginPrivacySpan(this)
        spanTxt.setSpan(
            termsConditionSpan, startTermsConditionIndex, startTermsConditionIndex +
                    termsAndConditionsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_99C7C7CC
                )
            ), startTermsConditionIndex,
            startTermsConditionIndex + termsAndConditionsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            privacySpan, startPrivacyIndex, startPrivacyIndex + privacyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanTxt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_99C7C7CC
                )
            ),
            startPrivacyIndex,
            startPrivacyIndex + privacyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod sends taps to the clickable spans, and the transparent highlight
        // stops the tapped phrase from getting a coloured background.
        findViewById<TextView>(R.id.txtTermCondition)!!.setText(spanTxt, TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.txtTermCondition)!!.setHighlightColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.txtTermCondition)!!.setMovementMethod(LinkMovementMethod.getInstance())
        binding34?.submitButton?.setOnClickListener(LoginClickListener(this))
        binding34!!.messageText.setOnClickListener(LoginSignUpClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a stored name replaces whatever is in the name field when the
        // user comes back to the screen.
        var lastUserNameRemembered = SharedPrefsHelper.getInstance(this)?.get("LoggedUserName") as String?
        if (lastUserNameRemembered != null && lastUserNameRemembered.isNotEmpty() &&
            !lastUserNameRemembered.isBlank()
        ) {
            // Checking only !isBlank would be enough, since a blank string also covers the empty
            // case; with a stored name, the view model's email is cleared and its userName set
            // before the field text, for example "anna" fills both userName and nameInput.
            viewModel?.email?.value = ""
            viewModel?.userName?.value = lastUserNameRemembered
            binding34?.nameInput?.setText(lastUserNameRemembered)

        }
        // The button's state copies the checkbox on each resume, because the checkbox listener
        // only reacts to later changes.
        if (binding34?.checkBox?.isChecked == true) {
            setLoginButtonEnabled(true)
        } else {
            setLoginButtonEnabled(false);
        }
    }

    fun setInputsEnabled(enabled: Boolean) {
        binding34?.nameInput?.isEnabled = enabled
        binding34?.emailInput?.isEnabled = enabled
    }

    fun setLoginButtonEnabled(enabled: Boolean) {
        // Only clickability, focus and tint change; isEnabled is never touched, so the "disabled"
        // state shows as the color_603ACCE1 tint and ignored taps.
        binding34?.submitButton?.setClickable(enabled);
        binding34?.submitButton?.setFocusable(enabled);
        val color: Int
        if (enabled) {
            color = resources.getColor(
                R.color.color_3ACCE1, null
            )
        } else {
            color =
                resources.getColor(
                    R.color.color_603ACCE1, null
                )
        }

        binding34?.submitButton?.backgroundTintList = ColorStateList.valueOf(color)
    }
}
