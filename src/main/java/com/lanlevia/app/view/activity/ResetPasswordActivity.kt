/*
 * Runs the set-new-password screen. initViews reads a "token" extra and creates
 * ChangePasswordViewModel. It attaches text watchers to the institute, new-password and
 * confirm-password fields and observes the view model's error, loading, message, institute and
 * region data. It then hands the view model a context, both repositories and the token. The
 * password fields and save button start disabled until setFormEnabled(true) is called. Pressing
 * back always opens LoginActivity in a fresh task instead of returning.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import androidx.lifecycle.LifecycleObserver

import com.lanlevia.app.R
import app.audio.core.AppUiHelper
import app.databinding.BaseSetPasswordBinding
import app.ui.listener.ResetPasswordDelayedWatcher
import app.ui.listener.ResetPasswordErrorObserver
import app.ui.listener.ResetPasswordErrorObserver2
import app.ui.listener.ResetPasswordErrorObserver3
import app.ui.listener.ResetPasswordErrorObserver4
import app.ui.listener.ResetPasswordFieldWatcher
import app.ui.listener.ResetPasswordLoadingObserver
import app.ui.listener.ResetPasswordLoginClickListener
import app.ui.listener.ResetPasswordRetypeWatcher
import app.ui.listener.ResetPasswordSuccessObserver
import app.ui.listener.InstituteListObserver2
import app.ui.listener.RegionObserver
import app.viewmodel.ChangePasswordViewModel

import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.repository.TenantRepository

class ResetPasswordActivity : BaseActivity(),LifecycleObserver {


    var binding2: BaseSetPasswordBinding? = null
    @JvmField var binding: BaseSetPasswordBinding? = null
    @JvmField var viewModel:ChangePasswordViewModel? = null

    var token: String? = null
    @JvmField var isSubmitting:Boolean = false
    @JvmField var appUiHelper = AppUiHelper()
    @JvmField var emailSuggestions = ArrayList<String>()


    override fun initViews() {
        binding2 = viewDataBinding as BaseSetPasswordBinding
        binding = binding2

        // The activity must be started with a "token" string extra; the non-null assertion when it
        // is handed to the view model throws without it.
        token = intent.getStringExtra("token")

        setStatusBarColor(R.color.color_bg)
        binding2?.txtSetNewPassword?.visibility = View.VISIBLE


        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)


        binding2!!.textInstitutes.addTextChangedListener(ResetPasswordDelayedWatcher(this))

        viewModel!!.newPasswordError.observe(this, ResetPasswordErrorObserver4(this))


        binding2!!.editNewPassword.addTextChangedListener(ResetPasswordFieldWatcher(this))

        viewModel!!.serverMessage.observe(this, ResetPasswordErrorObserver2(this))

        binding2!!.editConfirmPassword.addTextChangedListener(ResetPasswordRetypeWatcher(this))

        // error gets a second observer further down; LiveData delivers each error value to both.
        viewModel!!.error.observe(this, ResetPasswordErrorObserver3(this))

        viewModel!!.loading.observe(this, ResetPasswordLoadingObserver(this))

        binding2!!.btnBack.setOnClickListener(ResetPasswordLoginClickListener(this))

        viewModel!!.successMessage.observe(this, ResetPasswordSuccessObserver(this))

        viewModel!!.error.observe(this, ResetPasswordErrorObserver(this))

        viewModel?.institutes?.observe(this, InstituteListObserver2(this))

        viewModel?.region?.observe(this, RegionObserver(this))
        // Giving the binding the view model lets layout expressions read from it.
        binding2!!.viewModel = viewModel
        viewModel!!.context = this@ResetPasswordActivity

        viewModel?.tenantRepository = TenantRepository()
        viewModel?.loginRepository = LoginRepository()

        viewModel?.token = token!!

        // Institute suggestions appear only once four characters are typed; for example "abc"
        // shows none and "abcd" does.
        binding2?.textInstitutes?.setThreshold(4)
        // Inputs stay locked from the start, so nothing can be saved until something calls
        // setFormEnabled(true).
        setFormEnabled(false)

    }

    /**
     * super is not called; NEW_TASK with CLEAR_TASK removes the existing task, so LoginActivity
     * becomes the only screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun onResume() {
        super.onResume()
        // setting system bar color
        setStatusBarColor(R.color.color_2A2E43)
    }

    /**
     * Only the two password fields and the save button change; the institute field stays enabled.
     */
    fun setFormEnabled(enabled:Boolean) {

        binding2?.editConfirmPassword?.setEnabled(enabled)
        binding2?.editNewPassword?.setEnabled(enabled)
        binding2?.btnSave?.setEnabled(enabled)
    }

}
