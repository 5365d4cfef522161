package com.lanlevia.app.view.activity

import android.content.Intent

import app.audio.core.AppUiHelper
import app.ui.listener.ForgetPasswordObserver
import app.ui.listener.InstituteListObserver
import app.ui.listener.ForgetPasswordErrorObserver
import app.ui.listener.ForgetPasswordRegionObserver
import app.ui.listener.ForgetPasswordTokenErrorObserver
import app.ui.listener.ForgetPasswordResultObserver
import app.ui.listener.ForgetPasswordTextWatcher
import app.ui.listener.ForgetPasswordMaintenanceObserver
import app.ui.listener.ForgetPasswordWatcher
import app.ui.listener.ForgetPasswordSuccessObserver
import app.ui.listener.ForgetPasswordLoadingObserver
import app.ui.listener.ForgetPasswordFailureObserver
import app.viewmodel.TenantLoginViewModel

import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityForgetPasswordBinding
import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.repository.TenantRepository

import java.util.ArrayList

import p.r.a0
import p.r.k

/**
 * Forgot-password screen, whose back navigation always leads to a fresh login screen.
 */
class ForgetPasswordActivity : BaseActivity(), k {

    var forgetPasswordBinding: ActivityForgetPasswordBinding? = null
    var viewModel: TenantLoginViewModel? = null
    var isSubmitted = false
    val appUiHelper = AppUiHelper()
    var emailSuggestions = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initViews() {
        forgetPasswordBinding = binding as ActivityForgetPasswordBinding
        viewModel = a0(this).a(TenantLoginViewModel::class.java)

        // Watchers and observers are registered before the binding gets its view model.
        forgetPasswordBinding!!.emailField.addTextChangedListener(ForgetPasswordTextWatcher(this))
        forgetPasswordBinding!!.instituteField.addTextChangedListener(ForgetPasswordWatcher(this))
        viewModel!!.loading.observe(this, ForgetPasswordLoadingObserver(this))
        viewModel!!.error.observe(this, ForgetPasswordFailureObserver(this))
        viewModel!!.progressVisible.observe(this, ForgetPasswordResultObserver(this))
        viewModel!!.loginSuccess.observe(this, ForgetPasswordSuccessObserver(this))
        viewModel!!.maintenanceRequired.observe(this, ForgetPasswordMaintenanceObserver(this))
        loadingLiveData.observe(this, ForgetPasswordObserver(this))
        viewModel?.institutes?.observe(this, InstituteListObserver(this))
        viewModel?.region?.observe(this, ForgetPasswordRegionObserver(this))
        viewModel?.tokenError?.observe(this, ForgetPasswordTokenErrorObserver(this))
        viewModel!!.errorMessage.observe(this, ForgetPasswordErrorObserver(this))

        viewModel?.setContext(this)
        forgetPasswordBinding!!.viewModel = viewModel
        viewModel?.setTenantRepository(TenantRepository())
        viewModel?.setLoginRepository(LoginRepository())

        // Institute suggestions appear only after four characters are typed.
        forgetPasswordBinding?.instituteField?.setThreshold(4)
        // The email field starts disabled.
        forgetPasswordBinding?.emailField?.isEnabled = false
    }

    /**
     * Back never returns to the previous screen. It always routes through navigateToLogin.
     */
    override fun onBackPressed() {
        navigateToLogin()
    }

    fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // 32768 is FLAG_ACTIVITY_CLEAR_TASK, 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is
        // FLAG_ACTIVITY_NEW_TASK. Together they start login in a cleared task, so back from login
        // cannot come here.
        intent.addFlags(32768)
        intent.addFlags(67108864)
        intent.addFlags(268435456)
        startActivity(intent)
        finish()
    }
}
