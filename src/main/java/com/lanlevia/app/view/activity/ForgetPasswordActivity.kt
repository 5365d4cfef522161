/*
 * Sets up a screen backed by TenantLoginViewModel. initViews binds the layout and attaches text
 * watchers to the email and institute fields, plus observers for the view model's loading, error,
 * result, success, maintenance, institute, region and token streams. It then gives the view model
 * this activity as its context and fresh tenant and login repositories. The email field starts
 * disabled, and Back always returns to LoginActivity in a cleared task instead of popping the
 * stack.
 */
package com.lanlevia.app.view.activity

import android.content.Intent

import app.audio.core.AppUiHelper
import app.ui.listener.ForgetPasswordObserver
import app.ui.listener.InstituteListObserver
import app.ui.listener.ForgetPasswordErrorObserver
import app.ui.listener.ForgetPasswordRegionObserver
import app.ui.listener.ForgetPasswordErrorObserver2
import app.ui.listener.ForgetPasswordResultObserver
import app.ui.listener.ForgetPasswordTextWatcher
import app.ui.listener.ForgetPasswordUserErrorObserver
import app.ui.listener.ForgetPasswordWatcher
import app.ui.listener.ForgetPasswordSuccessObserver
import app.ui.listener.ForgetPasswordLoadingObserver
import app.ui.listener.ForgetPasswordErrorObserver4
import app.viewmodel.TenantLoginViewModel

import com.lanlevia.app.R
import app.databinding.ForgetPasswordBinding
import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.repository.TenantRepository

import java.util.ArrayList

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

class ForgetPasswordActivity : BaseActivity(), LifecycleObserver {

    companion object {
        const val NONE6 = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * forgetPasswordBinding, binding and binding31 all refer to the same binding object once
     * initViews has run.
     */
    var forgetPasswordBinding: ForgetPasswordBinding? = null
    @JvmField var binding: ForgetPasswordBinding? = null
    @JvmField var binding31: ForgetPasswordBinding? = null
    @JvmField var viewModel: TenantLoginViewModel? = null
    @JvmField var skipNextSearch = false
    @JvmField val appUiHelper = AppUiHelper()
    @JvmField var emailSuggestions = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initViews() {
        forgetPasswordBinding = viewDataBinding as ForgetPasswordBinding
        binding = forgetPasswordBinding
        binding31 = forgetPasswordBinding
        viewModel = ViewModelProvider(this).get(TenantLoginViewModel::class.java)

        // Every watcher and observer is built with this activity, and the view model must exist
        // before any of them is attached.
        forgetPasswordBinding!!.emailField.addTextChangedListener(ForgetPasswordTextWatcher(this))
        forgetPasswordBinding!!.instituteField.addTextChangedListener(ForgetPasswordWatcher(this))
        viewModel!!.loading.observe(this, ForgetPasswordLoadingObserver(this))
        viewModel!!.error.observe(this, ForgetPasswordErrorObserver4(this))
        viewModel!!.progressVisible.observe(this, ForgetPasswordResultObserver(this))
        viewModel!!.loginSuccess.observe(this, ForgetPasswordSuccessObserver(this))
        viewModel!!.maintenanceRequired.observe(this, ForgetPasswordUserErrorObserver(this))
        loadingLiveData.observe(this, ForgetPasswordObserver(this))
        viewModel?.institutes?.observe(this, InstituteListObserver(this))
        viewModel?.region?.observe(this, ForgetPasswordRegionObserver(this))
        viewModel?.tokenError?.observe(this, ForgetPasswordErrorObserver2(this))
        viewModel!!.errorMessage.observe(this, ForgetPasswordErrorObserver(this))

        // The view model keeps a reference to this activity as its context.
        viewModel?.context = this
        forgetPasswordBinding!!.viewModel = viewModel
        viewModel?.tenantRepository = TenantRepository()
        viewModel?.loginRepository = LoginRepository()

        // With a threshold of 4, the institute field offers completions only after four characters
        // have been typed.
        forgetPasswordBinding?.instituteField?.setThreshold(4)
        forgetPasswordBinding?.emailField?.isEnabled = false
    }

    /**
     * Back does not pop to the previous screen; it always goes through navigateToLogin.
     */
    override fun onBackPressed() {
        navigateToLogin()
    }

    fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // These flags are FLAG_ACTIVITY_CLEAR_TASK, FLAG_ACTIVITY_CLEAR_TOP and
        // FLAG_ACTIVITY_NEW_TASK, so LoginActivity starts as the root of a cleared task and
        // finish() then closes this screen too.
        intent.addFlags(32768)
        intent.addFlags(67108864)
        intent.addFlags(268435456)
        startActivity(intent)
        finish()
    }
}
