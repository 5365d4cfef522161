/*
 * Shows the current user's work in three lists: songs in draftsList, screen recordings in
 * workList, and original bundles in libraryList. setupViews binds the views, creates the song and
 * recording adapters, gets the view model and registers observers on its LiveData, then calls
 * refreshData. refreshData sets songs and recordings at once from App libraries and asks the
 * repository for the first page of bundles. showBundleList rebuilds the bundle adapter and resets
 * paging state. onResume calls refreshData again when the maybe-later status changes, when the
 * back stack label matches while not selected, or when a token refresh flag is set.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.AudioDeviceManager
import app.audio.core.AppUiHelper
import app.ui.adapter.CategoryMediaAdapter2
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.OriginalWorkAdapter
import app.ui.adapter.ScreenRecordingAdapter
import app.viewmodel.ListLoadCallback
import app.viewmodel.RecordingBundlesViewModel
import app.databinding.BaseLibraryBinding
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.database.entity.ScreenRecording
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

class MediaListFragment : LoadingFragment() {
    /**
     * Assigned in setupViews by casting dataBinding; it is null before then, so every view access
     * goes through safe calls.
     */
    @JvmField var binding: BaseLibraryBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    @JvmField var viewModel: RecordingBundlesViewModel? = null
    @JvmField var loadingState = AppUiHelper()
    /**
     * Registered in setupViews with the activity's AudioManager and a null second argument.
     */
    @JvmField var volumeController = AudioDeviceManager()
    @JvmField var bundleAdapter: OriginalWorkAdapter? = null
    /** The offset of the last page asked for by scrolling, -1 for none since the list was shown. */
    @JvmField var requestedOffset = -1
    @JvmField var songAdapter: CategoryMediaAdapter2? = null
    @JvmField var screenRecordingAdapter: ScreenRecordingAdapter? = null
    /**
     * Read from the shared prefs key "KeyUserLogin", which gives true when the key is absent; when
     * false, the heading text size is changed.
     */
    @JvmField var isLoggedIn = true
    /**
     * Cached copy of the current user's maybe-later flag, which onResume compares against the live
     * value to detect a change.
     */
    @JvmField var mayBeLaterUser: Boolean = false
    /**
     * Kept so that showLoginDialog does not open a second dialog while one is already showing.
     */
    @JvmField var loginDialog: Dialog? = null
    /**
     * Only read by updateEmptyState; all three flags start true, so the options layout stays
     * hidden until every one is cleared.
     */
    @JvmField var has_bundles = true
    @JvmField var has_songs = true
    @JvmField var has_screen_recordings = true
    /**
     * Passed to the view model's loading value by refreshData, so only refreshes made before the
     * first onResume finishes ask for the loading indicator.
     */
    @JvmField var isFirstResume = true
    companion object {
        const val STATE_NONE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_work
    }

    /**
     * The view model, its observers and the repository are set up before refreshData, so the
     * values that refreshData sets reach registered observers.
     */
    override fun setupViews() {
        binding = dataBinding as BaseLibraryBinding
        binding?.headerBinding?.messageText?.visibility = View.GONE
        // A null app, user or flag counts as false.
        mayBeLaterUser = App.instance?.currentUser?.isMayBeLaterUser == true
        isLoggedIn = SharedPrefsHelper.getInstance(requireContext())?.get("KeyUserLogin", true) == true
        volumeController.registerCallback(requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?, null)
        binding?.headerBinding?.titleText?.text = getString(R.string.nothing_here_yet)
        binding?.headerBinding?.retryButton?.visibility = View.GONE
        val layoutManager1: LinearLayoutManager

        //songs
        layoutManager1 = LinearLayoutManager(activity)
        // Starts with an empty list.
        songAdapter = CategoryMediaAdapter2(requireActivity(), ArrayList<Song>())
        binding?.draftsList?.layoutManager = layoutManager1
        binding?.draftsList?.adapter = songAdapter

        //recordings
        val layoutManager = LinearLayoutManager(activity)
        screenRecordingAdapter = ScreenRecordingAdapter(requireActivity(), ArrayList<ScreenRecording>())
        binding?.workList?.layoutManager = layoutManager
        binding?.workList?.adapter = screenRecordingAdapter

        //originals
        viewModel = ViewModelProvider(this).get(RecordingBundlesViewModel::class.java)
        // The !! is non-null here because viewModel was assigned on the line above.
        viewModel!!.loading.observe(this, BooleanObserver(this))
        viewModel!!.error.observe(this, ListErrorObserver(this))
        viewModel?.recordingBundles?.observe(this, ListLoadObserver(this))
        viewModel?.recordingOriginalBundles?.observe(this, RefreshListObserver(this))
        viewModel?.songs?.observe(this, AdapterDataObserver(this))
        viewModel?.screenRecordings?.observe(this, ListDataObserver(this))
        // Must be set before refreshData; otherwise the safe call there would quietly skip the
        // bundle request.
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        refreshData()

        binding?.refreshLayout?.setOnRefreshListener(RecordingsRefreshListener(this))
        App.instance?.uploadCompletedData?.observe(this, UploadCompletedObserver(this))

        binding?.workLayout?.setOnClickListener(SearchMyWorkClickListener(this));

        PlayingSong.instance().observePlayingAnimation.observe(this, PlayingAnimationObserver(this))
        // Only the heading's text size depends on the stored login flag.
        if (!isLoggedIn) {
            binding?.headingView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_text_size))
        }
    }


    //region RecordingsLibrary
    //region Util
    fun updateEmptyState() {
        if (!has_songs && !has_screen_recordings && !has_bundles) {
            binding?.optionsLayout?.visibility = View.VISIBLE
            return
        }
        binding?.optionsLayout?.visibility = View.GONE
    }

    fun refreshData() {
        // A maybe-later user gets no data load, only a stopped refresh spinner and the login
        // prompt.
        if (App.instance?.currentUser?.isMayBeLaterUser == true) {
            binding?.refreshLayout?.isRefreshing = false
            showLoginDialog()
            return
        }
        viewModel?.songs?.setValue(App.instance?.songLibrary?.getRecordingListWithoutAssignment())
        viewModel?.screenRecordings?.setValue(App.instance?.screenRecordingLibrary?.getList())
        val users: List<User>? = App.instance?.database?.userDao()?.getUserList()
        val model = viewModel
        if (model != null) {
            // Requires at least one stored user with a non-null tenant id; an empty list throws
            // from get(0), and a null list or null id throws from !!.
            val userTenantId = users?.get(0)?.userTenantId!!
            model.loading.setValue(isFirstResume)
            // Always requests offset 0 with a null second argument; the result goes to
            // ListLoadCallback, which holds the model.
            model.bundleUploadRepository?.getRecordingsOriginalBundles(userTenantId, null, 0, ListLoadCallback(model))
        }
    }

    /**
     * Builds a new adapter for each list passed in, replacing the old one, and resets
     * requestedOffset so paging starts fresh.
     */
    fun showBundleList(list: MutableList<RecordingOriginalBundlesDto?>) {
        val layoutManager = LinearLayoutManager(activity)
        bundleAdapter = OriginalWorkAdapter(requireActivity(), list as MutableList<RecordingOriginalBundlesDto>)
        requestedOffset = -1
        // Set only when exactly 10 items arrive; for example, 10 gives true, while 7 or 11 give
        // false.
        bundleAdapter!!.showLoadMore = if (list.size == 10) true else false
        binding?.libraryList?.layoutManager = layoutManager
        binding?.libraryList?.itemAnimator = DefaultItemAnimator()
        val dividerItemDecoration = DividerItemDecoration(activity, R.drawable.divider)
        // Checks the count first so that repeated calls do not stack extra dividers.
        if (binding?.libraryList?.itemDecorationCount == 0) {
            binding?.libraryList?.addItemDecoration(dividerItemDecoration)
        }
        binding?.libraryList?.adapter = bundleAdapter
        // The list sits inside scrollView, and scrolling is watched on that view's tree observer
        // instead.
        binding?.libraryList?.isNestedScrollingEnabled = false
        val scrollView = binding?.scrollView
        if (scrollView != null) {
            scrollView.viewTreeObserver?.addOnScrollChangedListener(RecordingsScrollListener(scrollView, this))
        }
    }

    fun showLoginDialog() {
        // Returns early while a dialog is visible; a dismissed or never-created dialog is replaced
        // by a new one.
        if (loginDialog != null && loginDialog!!.isShowing) {
            return
        }
        loginDialog = Dialog(requireActivity())
        loginDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loginDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches cannot close it, so only the txtLogin and txtCancel
        // listeners act on it.
        loginDialog?.setCancelable(false)
        loginDialog?.setContentView(R.layout.dialog_prompt_login)
        (loginDialog?.findViewById<View>(R.id.txtMsg) as TextView?)?.setText(getString(R.string.my_work_signup_to_create_own_content_on_soundplay))
        (loginDialog?.findViewById<View>(R.id.txtLogin) as TextView?)?.setOnClickListener(SignUpClickListener(this))
        (loginDialog?.findViewById<View>(R.id.txtCancel) as TextView?)?.setOnClickListener(DismissDialogClickListener(this))
        loginDialog?.show()
    }

    //endregion
    //endregion

    //region LoadingFragment
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Status bar colour is reset only when the fragment becomes visible again.
        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
        }
    }
    //endregion

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)

        //region Logging In
        if (App.instance?.currentUser?.isMayBeLaterUser != mayBeLaterUser) {
            Log.i("MyWorkRefresh", "Line 1")
            mayBeLaterUser = App.instance?.currentUser?.isMayBeLaterUser == true
            refreshData()
        }
        // Refreshes only when backStack is not selected (a null backStack counts as not selected)
        // and its label equals "MyWorkFragment".
        if (backStack?.isSelected() != true) {
            if (backStack?.getLabel() == "MyWorkFragment") {
                Log.i("MyWorkRefresh", "Line 2")
                refreshData()
            }
        }
        //endregion

        //region Refresh Token
        val app = App.instance
        if (app?.isTokenRefreshing == true) {
            // The flag is cleared first so that this refresh runs once for each token refresh.
            app.isTokenRefreshing = false
            refreshData()
            // ScrollToTopRunnable is posted on the scroll view to run 50 ms later.
            binding?.scrollView?.postDelayed(ScrollToTopRunnable(this), 50)
        }
        //endregion
        isFirstResume = false
    }


}
