/*
 * Acts as the app's launch screen. initViews binds the logo layout, stores the activity as context
 * and posts a SplashLogoAnimator to the main thread after 500 ms. Each onStart starts a background
 * thread running SplashDelayTask. checkAppVersion picks the route: a logged-in user leads to an
 * app-version request through TenantRepository, and anyone else gets a SplashNavigationRunnable
 * after a 2000 ms delay. showVersionMismatchDialog offers Update and Cancel handlers for a version
 * mismatch.
 */
package com.lanlevia.app.view.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import app.ui.listener.SplashDelayTask
import app.ui.listener.SplashExitListener
import app.ui.listener.SplashLogoAnimator
import app.ui.listener.SplashNavigationRunnable
import app.ui.listener.SplashUpdateDialogListener
import app.ui.listener.SplashVersionCallback
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.SplashLogoBinding
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

class SplashActivity : BaseActivity() {

    /**
     * Set in initViews. isUserLoggedIn dereferences it with !!, so calling that method before
     * initViews throws.
     */
    @JvmField var context: Context? = null
    @JvmField var linkType: String? = null
    @JvmField var linkId: String? = null
    @JvmField var deepLinkUrl: String? = null
    var appVersion: String? = null
    var latestVersion: String? = null
    var updateUrl: String? = null

    companion object {
        const val INVALID_CODE2 = 0
        fun showVersionMismatchDialog(activity: SplashActivity){
            val builder = AlertDialog.Builder(activity,R.style.MyDialogTheme)
            builder.setTitle(activity.getString(R.string.alert_))
            val message = activity.getString(R.string.version_mismatch_error)
            builder.setMessage(message)
            // Back presses and outside taps cannot close the dialog, so the user must press Update
            // or Cancel.
            builder.setCancelable(false)
            builder.setPositiveButton("Update",SplashUpdateDialogListener(activity))

            builder.setNegativeButton("Cancel",SplashExitListener(activity))
            builder.show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Initialize required views & listeners
     */
    override fun initViews() {
        val splashBinding = viewDataBinding as SplashLogoBinding
        context = this
        applyEdgeToEdge(splashBinding.logoLayout,splashBinding.logoLayout,splashBinding.logoLayout)
        // The animator runs 500 ms later on the main thread, whatever thread posts it.
        Handler(Looper.getMainLooper()).postDelayed(SplashLogoAnimator(this),500)
    }

    override fun onStart() {
        super.onStart()
        // A new thread starts on every onStart, so returning to this activity starts another
        // SplashDelayTask.
        Thread(SplashDelayTask(this)).start()
    }

    /**
     * Both conditions must hold. For example, one stored user with a missing or empty
     * "KeyRefreshToken" returns false, and so does a valid token with an empty user list.
     */
    fun isUserLoggedIn():Boolean{
        val allUsers = App.instance!!.database!!.userDao()!!.getUserList()
        val keyRefreshToken = SharedPrefsHelper.getInstance(context!!)!!.get("KeyRefreshToken", null as String?)
        if (allUsers != null && allUsers.isNotEmpty() && !TextUtils.isEmpty(keyRefreshToken)) {
            return true
        }
        return false
    }

    fun navigateToLogin(){
        // Navigation happens 2000 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(SplashNavigationRunnable(this),2000)
    }

    fun checkAppVersion(){
        if(isUserLoggedIn()){
            TenantRepository().getAppVersion(SplashVersionCallback(this))
        }else{
            navigateToLogin()
        }
    }
}
