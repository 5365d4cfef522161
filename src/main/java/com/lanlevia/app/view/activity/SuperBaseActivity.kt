/*
 * Base class for activities. onCreate gets the subclass layout id, inflates it with
 * DataBindingUtil into viewDataBinding, applies the navigation bar setting and then calls
 * initViews, so subclasses can use the binding there. Shared helpers cover a button-optional alert
 * dialog, a progress dialog, logout on revoked or expired tokens, and status and navigation bar
 * colouring. Fragment switching keeps a tag-keyed cache: every shown fragment stays added to
 * fragmentContainer and is only hidden when another tag is shown.
 */
package com.lanlevia.app.view.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.audio.core.LogoutHelper
import app.menu.actions.ProgressDialogHelper
import app.ui.listener.FragmentNavigator
import app.ui.listener.SuperBaseConfirmDialogListener
import app.ui.listener.SuperBaseDialogListener
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.utils.SharedPrefsHelper
import org.json.JSONException

/**
 * Parent of all activities containing common implementations
 */
abstract class SuperBaseActivity : AppCompatActivity(),FragmentNavigator {

    companion object {
        const val INVALID_CODE = 0
    }

    /**
     * Declare an object of type [ViewDataBinding] so that it could be
     * used in deriving classes upon overriding abstract method [getLayoutId]
     * */
    lateinit var viewDataBinding: ViewDataBinding
    /**
     * Returns the same lateinit binding, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    val dataBinding: ViewDataBinding
        get() = viewDataBinding

    val progressDialogHelper = ProgressDialogHelper()

    abstract fun getLayoutId(): Int
    @Throws(JSONException::class)
    abstract fun initViews()

    /**
     * Each button is added only for a non-empty label, so passing null for both gives a
     * non-cancelable dialog with no buttons. isAffectedError goes to both listeners.
     */
    fun showAlertDialog(title:String?,msg:String?,positive:String?,negative:String?,isAffectedError:Boolean=false){
        val builder = AlertDialog.Builder(this,R.style.MyDialogTheme)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(false)
        if(!TextUtils.isEmpty(positive)){
            builder.setPositiveButton(positive,
                SuperBaseDialogListener(isAffectedError,this)
            )
        }
        if(!TextUtils.isEmpty(negative)){
            builder.setNegativeButton(negative,
                SuperBaseConfirmDialogListener(isAffectedError,this))
        }
        builder.show()
    }


    /**
     * Only status 401 whose message is "Token is revoked" or "Token Expired", ignoring case, logs
     * out and finishes this activity. Any other 401 message, and any other status, is ignored.
     */
    fun handleErrorResponse(errorResponse: ErrorResponse) {
        var status = errorResponse.error?.statusCode
        if(status != null && status ==401){
            var failedMsg = errorResponse.error?.message
            if ("Token is revoked".equals(failedMsg,true) ||"Token Expired".equals(failedMsg,true)) {
                LogoutHelper.logout(this)
                //closing current show activity
                finish()
            }
        }
    }


    fun showLoading(show: Boolean) = showProgress(show)

    /**
     * Exceptions from showing or dismissing, such as a window that is already gone, are printed
     * and not rethrown.
     */
    fun showProgress(show:Boolean){
        try {
            if (show) {
                progressDialogHelper.show(this, true)
            } else {
                progressDialogHelper.dismiss()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    fun setStatusBarColor(color:Int) {
        val window = window
        // Translucent status must be cleared and system bar backgrounds enabled for statusBarColor
        // to take effect. The color argument is a color resource id, not a color value.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun setNavigationBarColor() {
        // Defaults to true when the preference is unset. Clearing the light status bar flag makes
        // the status bar icons light, and the navigation bar is set to color_000000.
        val isNBSet = SharedPrefsHelper.getInstance(this)?.get("NAVIGATION_BAR_SETTING",true)
        val window = window
        if(isNBSet == true) {
            val decorView = window.decorView
            if (decorView != null) {
                var flags: Int = decorView.systemUiVisibility
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                decorView.systemUiVisibility = flags
            }
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_000000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()

        // Associate the class to the layout file and initialize the binding variable
        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)
         // Runs before initViews and again on every onResume.
         setNavigationBarColor()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        setNavigationBarColor()
    }

    /**
     * Maps a tag to the first fragment shown under it; entries are never removed.
     */
    var fragmentCache: MutableMap<String, Fragment> = HashMap()
    var currentFragmentTag: String? = null

    override fun showFragment(fragment: Fragment, tag: String) {
        // The layout must contain fragmentContainer, or !! throws. fragmentContainerOther is
        // optional and is hidden when present.
        findViewById<FrameLayout>(R.id.fragmentContainer)!!.visibility = View.VISIBLE

        val fragmentContainerOther =findViewById<FrameLayout>(R.id.fragmentContainerOther)
        fragmentContainerOther?.visibility = View.GONE

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // When the tag is already cached, the fragment argument is ignored. For example, calling
        // with a new instance and tag "home" a second time shows the first "home" instance.
        var targetFragment: Fragment? = fragmentCache[tag]
        if (targetFragment == null) {
            targetFragment = fragment
            fragmentCache[tag] = targetFragment
            fragmentTransaction.add(R.id.fragmentContainer, targetFragment, tag)
        }

        // Reusing the current tag hides and shows the same fragment in one transaction, so it
        // stays visible.
        currentFragmentTag?.let { currentTag ->
            fragmentTransaction.hide(fragmentCache[currentTag]!!)
        }

        currentFragmentTag = tag
        fragmentTransaction.show(fragmentCache[tag]!!)

        // commit applies the transaction asynchronously, and it throws IllegalStateException if
        // called after the activity's state is saved.
        fragmentTransaction.commit()
    }

    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val networkLiveData = MutableLiveData<Boolean>()
}
