/*
 * Base for screens that inflate a data-binding layout and then configure it. onCreateView inflates
 * getLayoutId into dataBinding, and onViewCreated applies the navigation bar preference before
 * calling setupViews, so subclasses find dataBinding set there. It also offers helpers for the
 * loading dialog, the status bar colour, window insets, logging out on an expired token and
 * opening the see-all screen. Child screens are kept in childFragments by tag and switched by
 * showing and hiding them, with currentTag tracking the visible one.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.menu.actions.ProgressDialogHelper
import app.assignment.fragment.TopMarginInsetsListener
import app.audio.core.SelectableItem
import app.audio.core.LogoutHelper
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.retrofit.ErrorResponse
import com.lanlevia.app.model.utils.SharedPrefsHelper
import com.lanlevia.app.view.activity.MediaListSeeAllActivity

abstract class LoadingFragment : Fragment() {
    /**
     * Shared by both branches of setLoading, so one dialog instance is shown and dismissed.
     */
    val loadingDialog = ProgressDialogHelper()
    @JvmField var dataBinding: ViewDataBinding? = null
    var isLoaded = false
    @JvmField var backStack: SelectableItem? = null

    companion object {
        /**
         * Held in the companion, so one LiveData is shared by every LoadingFragment instance.
         */
        val visibilityLiveData = MutableLiveData<Boolean>()

        val NONE: LoadingFragment? = null
    }


    abstract fun getLayoutId(): Int

    fun setFragmentVisibleStatus(item: SelectableItem) {
        backStack = item
    }

    fun handleAuthError(errorResponse: ErrorResponse) {
        // Logs out only for a 401 whose message matches one of the two token texts, ignoring case;
        // other 401s and a null message do nothing.
        if (errorResponse.error?.statusCode == 401) {
            val message = errorResponse.error?.message
            if (
                message.equals("Token is revoked", ignoreCase = true) ||
                message.equals("Token Expired", ignoreCase = true)
            ) {
                LogoutHelper.logout(requireActivity())
                activity?.finish()
            }
        }

    }

    abstract fun setupViews()

    /**
     * requireActivity throws when the fragment is not attached, so showing the dialog needs an
     * attached fragment.
     */
    fun setLoading(show: Boolean) {
        if (show) loadingDialog.show(requireActivity(), true) else loadingDialog.dismiss()
    }

    fun setStatusBarColor(colorResId: Int) {
        val window = requireActivity().window
        // Translucent status has to be cleared and system bar backgrounds enabled, or the
        // statusBarColor below would not be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), colorResId)
    }

    fun applyWindowInsets(topView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(topView, TopMarginInsetsListener(this, topView))
    }

    fun openMediaListSeeAll(isFeatured: Boolean, screenName: String, status: Int) {
        val intent = Intent(activity, MediaListSeeAllActivity::class.java)
        intent.putExtra("ScreenName", screenName)
        intent.putExtra("isFeaturedScreen", isFeatured)
        intent.putExtra("status", status)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getLayoutId is read here, before setupViews, so subclasses must return it without
        // depending on views.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding!!.root
    }



    /**
     * Subclasses that call super and then set their own colour override this one.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            setStatusBarColor(R.color.color_474B64)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_474B64)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The preference defaults to true when unset; if the helper is null, showNavBar is null
        // and counts as off.
        val showNavBar =
            SharedPrefsHelper.getInstance(requireActivity())?.get("NAVIGATION_BAR_SETTING", true)

        val window: Window = requireActivity().window
        if (showNavBar == true) {
            // Clear the light status bar flag and paint the navigation bar black
            window.decorView?.let { decorView ->
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.navigationBarColor =
                ContextCompat.getColor(requireActivity(), R.color.color_000000)
        }
        setupViews()
    }

    var currentTag: String? = null
    var childFragments: MutableMap<String, Fragment> = HashMap()

    /**
     * Unlike switchChildFragment, this replaces through the activity's manager, so the container
     * must exist in the activity's views and the fragment already in it is removed.
     */
    fun showFragment(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.childFragmentContainer, fragment, tag)
            commit()
        }
    }

    fun switchChildFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().apply {
            // A fragment is added only the first time its tag is seen; later calls with that tag
            // reuse the stored instance and ignore the fragment argument.
            if (!childFragments.containsKey(tag)) {
                childFragments[tag] = fragment
                add(R.id.childFragmentContainer, fragment, tag)
            }

            // The previously current child is hidden before currentTag moves; on the first call
            // currentTag is null and nothing is hidden.
            currentTag?.let { hide(childFragments[it]!!) }
            currentTag = tag

            val newFragment = childFragments[tag]!!
            newFragment.onHiddenChanged(true)
            show(newFragment)

            // commit schedules the transaction, so the hide and show take effect after this method
            // returns.
            commit()
        }
    }


    fun onFragmentAttached(fragment: Fragment, tag: String) {

    }

    fun onFragmentDetached(fragment: Fragment, tag: String) {

    }

}
