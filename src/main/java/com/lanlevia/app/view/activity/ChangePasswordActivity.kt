/*
 * Hosts the change-password form, laid out in two ways depending on whether it was opened from
 * login. From login, the top bar is hidden and a title shows; otherwise the top bar is shown. Text
 * watchers on the current, new and confirm fields feed input to the view model. Observers on its
 * error, loading and success LiveData update the screen. The binding gets the view model for
 * layout expressions, and the view model gets this activity as context and a LoginRepository.
 */
package com.lanlevia.app.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.audio.core.AppUiHelper
import app.databinding.ChangePasswordBinding
import app.ui.listener.ChangePasswordErrorObserver
import app.ui.listener.ChangePasswordErrorObserver2
import app.ui.listener.ChangePasswordErrorObserver3
import app.ui.listener.ChangePasswordErrorObserver4
import app.ui.listener.ChangePasswordObserver
import app.ui.listener.ConfirmPasswordWatcher
import app.ui.listener.CurrentPasswordWatcher
import app.ui.listener.NewPasswordWatcher
import app.ui.listener.PasswordBackClickListener
import app.ui.listener.PasswordChangeObserver
import app.viewmodel.ChangePasswordViewModel
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.LoginRepository
import androidx.lifecycle.LifecycleObserver

class ChangePasswordActivity : BaseActivity(), LifecycleObserver {

    var passwordBinding: ChangePasswordBinding? = null
    /**
     * After initViews, this and passwordBinding refer to the same binding object.
     */
    @JvmField var binding: ChangePasswordBinding? = null
    @JvmField var viewModel: ChangePasswordViewModel? = null
    @JvmField var isScreenFromLogin: Boolean = false
    @JvmField val appUiHelper = AppUiHelper()

    override fun initViews() {
        passwordBinding = viewDataBinding as ChangePasswordBinding
        binding = passwordBinding
        // Defaults to false, giving the normal layout with the top bar and a back key that closes
        // the screen.
        isScreenFromLogin = intent.getBooleanExtra("isScreenFromLogin", false)

        // Both branches set the same status bar colour; only the visibility of the top bar and the
        // title differs.
        if (isScreenFromLogin) {
            setStatusBarColor(R.color.color_1A1A1C)
            passwordBinding?.topBar?.visibility = View.GONE
            passwordBinding?.titleText?.visibility = View.VISIBLE
        } else {
            setStatusBarColor(R.color.color_1A1A1C)
            passwordBinding?.topBar?.visibility = View.VISIBLE
            passwordBinding?.titleText?.visibility = View.GONE
        }

        viewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        passwordBinding!!.oldPasswordEdit.addTextChangedListener(CurrentPasswordWatcher(this))
        viewModel!!.passwordError.observe(this, ChangePasswordErrorObserver2(this))
        passwordBinding!!.newPasswordEdit.addTextChangedListener(NewPasswordWatcher(this))
        viewModel!!.oldPasswordError.observe(this, ChangePasswordErrorObserver(this))
        passwordBinding!!.confirmPasswordEdit.addTextChangedListener(ConfirmPasswordWatcher(this))
        viewModel!!.usernameError.observe(this, ChangePasswordErrorObserver3(this))
        viewModel!!.loading.observe(this, PasswordChangeObserver(this))
        viewModel!!.error.observe(this, ChangePasswordErrorObserver4(this))
        viewModel!!.successMessage.observe(this, ChangePasswordObserver(this))
        passwordBinding!!.backButton.setOnClickListener(PasswordBackClickListener(this))
        // Assigning the view model lets the layout's binding expressions reach its fields and
        // methods.
        passwordBinding!!.viewModel = viewModel
        viewModel!!.context = this

        // The repository is assigned after all observers and watchers are attached.
        viewModel?.apply { loginRepository = LoginRepository() }

    }

    /**
     * super is not called, so when opened from login the back key does nothing at all.
     */
    override fun onBackPressed() {
        if (!isScreenFromLogin) finish()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is applied again on every resume, as well as in initViews.
        setStatusBarColor(R.color.color_1A1A1C)
    }

    override fun getLayoutId() = R.layout.activity_change_password

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
