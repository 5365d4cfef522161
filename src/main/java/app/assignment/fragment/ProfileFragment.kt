/*
 * Shows the user's profile menu and adapts it to the kind of signed-in user. setupViews binds the
 * layout and click handlers, then calls setupViewModel, which sets which sections are visible,
 * wires the LoginViewModel observers and repositories, and ends by calling
 * loadUserOrShowLoginPrompt. That method either shows a login dialog to "maybe later" users or
 * asks the tenant repository for the first stored user's tenant. onResume rebuilds this state when
 * the user kind has changed, and both onResume and onHiddenChanged may show a one-time calibration
 * coach mark over the audio settings row.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.audio.core.AppUiHelper
import app.audio.core.CoachMarkFinishListenerA
import app.audio.core.CompletionListener
import androidx.lifecycle.LifecycleObserver
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal
import app.databinding.MediaLibraryBaseBinding
import app.viewmodel.BaseViewModel
import app.viewmodel.LoginViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.LoginRepository
import com.lanlevia.app.model.repository.TenantRepository

class ProfileFragment : LoadingFragment(), LifecycleObserver {
    @JvmField var bindingView: MediaLibraryBaseBinding? = null
    @JvmField var viewModel: LoginViewModel? = null
    /**
     * Holds the isMayBeLaterUser value seen at the last setupViewModel run, so that onResume can
     * tell whether the user kind has changed since then.
     */
    var isMayBeLater: Boolean = false
    @JvmField var helper = AppUiHelper()
    companion object {
        const val DEFAULT_FLAGS = 0
    }
    /**
     * Resets the isCoachMarkShowing flag that showCalibrationCoachMarks sets to true before showing
     * the prompt.
     */
    class CoachMarkCallback : CompletionListener {
        override fun onComplete() {
            App.instance?.isCoachMarkShowing = false
        }
    }



    /**
     * Each row gets its own listener object built around this fragment; flSection9 is wired
     * separately in setupViewModel because it only matters for "maybe later" users.
     */
    override fun setupViews() {
        activity?.window?.statusBarColor =
            requireActivity().getColor(R.color.color_2A2E43)
        bindingView = dataBinding as MediaLibraryBaseBinding?
        bindingView?.txtTitle1?.text = getString(R.string.my_profile)


        // The double bang means llTop must exist in the bound layout; a missing binding throws
        // here before any listener is set.
        applyWindowInsets(bindingView?.llTop!!)


        bindingView!!.flSection5.setOnClickListener(EditProfileClick(this))

        bindingView!!.flSection4.setOnClickListener(  ChangePasswordClickListener(this))

        bindingView!!.flSection6.setOnClickListener(    LogoutClickListener(this))

        bindingView!!.flSection1.setOnClickListener(  AboutUsClickListener(this))

        bindingView!!.flSection8.setOnClickListener(  DownloadClickListener(this))

        bindingView!!.flSection2.setOnClickListener(    SettingsClickListener(   this))
        bindingView!!.flSection3.setOnClickListener(     OpenAudioSettingClick(this))
        setupViewModel()
    }

    /**
     * Kept as a field so a later call can see whether the dialog is still on screen and not open a
     * second one.
     */
    @JvmField var promptDialog: Dialog? = null

    fun loadUserOrShowLoginPrompt() {
        val isNeedLogin = App.instance?.getCurrentUser()
        // A null current user counts as not "maybe later", so it falls through to the tenant load.
        val showPrompt = isNeedLogin != null && isNeedLogin.isMayBeLaterUser
        if (showPrompt) {
            // A new dialog is built only when none exists or the last one was closed, so repeated
            // resumes do not stack dialogs.
            if (promptDialog == null || promptDialog?.isShowing != true) {
                promptDialog = Dialog(requireActivity())
                promptDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                promptDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Not cancelable, so the dialog closes only through the Login or Cancel buttons.
                promptDialog?.setCancelable(false)
                promptDialog?.setContentView(R.layout.dialog_prompt_login)

                val txtMsg: TextView? = promptDialog?.findViewById(R.id.txtMsg)
                txtMsg?.text =
                    getString(R.string.signup_to_create_own_content_on_soundplay)

                val txtLogin: TextView? = promptDialog?.findViewById(R.id.txtLogin)
                txtLogin?.setOnClickListener(  LoginClickListener(this))

                val txtCancel: TextView? = promptDialog?.findViewById(R.id.txtCancel)
                txtCancel?.setOnClickListener(DismissDialogClick(this))

                promptDialog?.show()
            }
            // "Maybe later" users never reach the tenant request below.
            return
        }
        viewModel?.let { viewModel ->
            var userList: List<User>? = null
            App.instance?.let { application ->
                userList = application.database?.userDao()?.getUserList()
            }
            // Nothing is requested when the database, its DAO or the stored list is absent or
            // empty, and the loading flag is then left untouched.
            if (!userList.isNullOrEmpty()) {
                viewModel.setLoading(true)
                // Only the first stored user row is used; its defaultTenantId must be non-null or
                // the double bang throws after loading was already set to true.
                viewModel.tenantRepository?.getTenant(
                    userList!![0].defaultTenantId!!,
                    userList!![0].id,
                    viewModel.LogoutCallback()
                )
            }
        }
    }


    fun showCalibrationCoachMarks() {
        // Show Coach-Marks
        val isCalibration = App.instance?.coachMarks?.isCalibration == true
        if (isCalibration) {
            // The coach mark flags are cleared and saved before the prompt appears, so it shows at
            // most once even if the fragment is shown again before the prompt finishes.
            App.instance?.isCoachMarkShowing = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isCalibration = false

            App.instance?.saveCoachMarks()

            val activity = requireActivity()
            val view: View = bindingView!!.flSection3
            val primeTitle = getString(R.string.primary_calibration)
            val description = getString(R.string.secondary_calibration)
            val primeColor = requireActivity().getColor(R.color.color_focal_prompt)
            val completionListener = CoachMarkCallback()
            // Focus prompt around the audio setting item
            val prompt = MaterialTapTargetPrompt.Builder(activity)
            prompt.setTarget(view)
            prompt.setPromptBackground(RectanglePromptBackground())
            prompt.setPromptFocal(RectanglePromptFocal())
            prompt.setFocalColour(primeColor)
            prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
            // Touches on the highlighted row are captured and the prompt dismisses itself, after
            // which the wrapped CoachMarkCallback clears isCoachMarkShowing.
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primeTitle)
            prompt.setSecondaryText(description)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(completionListener))
            prompt.show()
        }
    }

    /**
     * Can run more than once, from setupViews and from onResume, so every visibility is set
     * explicitly in both branches.
     */
    fun setupViewModel() {
        isMayBeLater = App.instance?.getCurrentUser()?.let { it.isMayBeLaterUser } == true

        // Example: an individual user who is not "maybe later" hides flSection4 and viewDivider1
        // but keeps flSection5 with the logout title; a "maybe later" user hides both sections and
        // sees llBottom with the exit title.
        var userConditionForOptions =
            App.instance?.getCurrentUser()?.let { it.isIndividualUser } == true
        if (!userConditionForOptions) userConditionForOptions =
            App.instance?.getCurrentUser()?.isMayBeLaterUser == true

        if (userConditionForOptions) {
            bindingView?.viewDivider1?.visibility = android.view.View.GONE
            bindingView?.flSection4?.visibility = android.view.View.GONE
        } else {
            bindingView?.viewDivider1?.visibility = android.view.View.VISIBLE
            bindingView?.flSection4?.visibility = android.view.View.VISIBLE
        }

        var hideBottomSection =
            App.instance?.getCurrentUser()?.let { it.isMayBeLaterUser } == true

        if (hideBottomSection) {
            bindingView?.viewDivider2?.visibility = android.view.View.GONE
            bindingView?.flSection5?.visibility = android.view.View.GONE
            bindingView?.txtTitle2?.text = getString(R.string.exit)
            bindingView?.llBottom?.visibility = android.view.View.VISIBLE
            bindingView?.txtTitle3?.text = ""

            // The exit row listener is only attached in this branch; the other branch leaves any
            // earlier listener in place while llBottom is hidden.
            bindingView?.flSection9?.setOnClickListener(    ExitClickListener(this))
        } else {
            bindingView?.viewDivider2?.visibility = android.view.View.VISIBLE
            bindingView?.flSection5?.visibility = android.view.View.VISIBLE
            bindingView?.txtTitle2?.text = getString(R.string.logout)
            bindingView?.llBottom?.visibility = android.view.View.GONE
            bindingView?.txtTitle3?.text = ""
        }
        // ViewModelProvider returns the same instance for this fragment on later calls.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Old observers are removed first because this method can run again; otherwise each run
        // would add another observer for the same data.
        viewModel!!.loading.removeObservers(this)
        viewModel!!.statusMessage.removeObservers(this)
        viewModel!!.error.removeObservers(this)
        viewModel?.userTenant?.removeObservers(this)
        viewModel!!.loading.observe(this, BooleanStateObserverB(this))
        viewModel!!.statusMessage.observe(this, SignOutObserver(this))
        viewModel!!.error.observe(this, FrameErrorObserver(this))
        viewModel?.userTenant?.observe(this, ProfileInfoObserver(this))
        bindingView!!.setModel(viewModel)
        viewModel!!
        requireActivity()
        // Repositories must be set before loadUserOrShowLoginPrompt below, which uses
        // tenantRepository; they are replaced with new ones on every run.
        viewModel?.tenantRepository = TenantRepository()
        viewModel?.loginRepository = LoginRepository()

        loadUserOrShowLoginPrompt()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_profile
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coach marks are only considered when the fragment becomes visible, not when it is
        // hidden.
        if (isHidden.not()) {
            setStatusBarColor(R.color.color_transparent)
            showCalibrationCoachMarks()
        }


    }

    override fun onResume() {
        super.onResume()
        val wasMayBeLater = isMayBeLater
        val currentUser = App.instance?.getCurrentUser()
        // A null user always triggers a rebuild, and isMayBeLater then becomes false; otherwise
        // the rebuild runs only when the flag flipped, for example from true to false after
        // logging in.
        if (currentUser == null || wasMayBeLater != currentUser.isMayBeLaterUser) {
            isMayBeLater =
                App.instance?.getCurrentUser()?.let { it.isMayBeLaterUser } == true
            setupViewModel()
        }

        setStatusBarColor(R.color.color_transparent)
        // The global loading flag is cleared right after the reload, so one set flag causes only
        // one extra load.
        if (BaseViewModel.globalLoading.value == true) {
            loadUserOrShowLoginPrompt()
            BaseViewModel.setGlobalLoading(false)
        }

        if (isHidden.not()) showCalibrationCoachMarks()
    }

    override fun onStop() {
        // The status bar color is reset before the base class stops, since requireActivity needs
        // the fragment to still be attached.
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.color_474B64)
        super.onStop()
    }
}
