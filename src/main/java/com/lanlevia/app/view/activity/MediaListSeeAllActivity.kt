/*
 * Shows a scrollable media library list whose title, featured flag and status come from the
 * launching intent, and whose filter and content controls are shown or hidden by the current
 * user's flags. initViews builds an empty adapter with a shimmering skeleton, then subscribes
 * listener classes that take this activity to the ViewModel's loading, error, teacher and student
 * LiveData, and then calls loadMediaList. loadMediaList sends students through the repository
 * directly and everyone else through loadMediaLibrary with the selected media type and status. A
 * filter result with request code 200 rebuilds the adapter and reloads the list.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.MediaListObserver
import app.ui.listener.MediaListObserver2
import app.ui.adapter.MediaLibraryAdapter3
import app.ui.listener.MediaListErrorObserver
import app.ui.listener.MediaListFilterListener
import app.ui.listener.MediaListRefreshListener
import app.ui.listener.MediaListRefreshObserver
import app.ui.listener.MediaListSeeAllClickListener
import app.ui.listener.MediaListSeeAllCloseListener
import app.ui.listener.MediaListSeeAllObserver
import app.ui.listener.SeeAllSearchClickListener
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import app.audio.core.AppUiHelper
import app.viewmodel.MediaLibraryListCallback
import app.viewmodel.MediaLibraryViewModel5
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class MediaListSeeAllActivity : BaseActivity(), LifecycleObserver {

    @JvmField var listBinding: FilterListBinding? = null

    /**
     * Null until initViews assigns it, so loadMediaList does nothing if it is called earlier.
     */
    var viewModel: MediaLibraryViewModel5? = null

    @JvmField
    var screenName: String? = null

    /**
     * Read from the "isFeaturedScreen" extra, false when absent, and passed to both load paths.
     */
    var featuredScreen: Boolean = false

    @JvmField var listAdapter: MediaLibraryAdapter3? = null

    /**
     * Null until a filter result arrives; only the non-student load path passes it on.
     */
    @JvmField
    var selectedMediaType: String? = null

    val appUiHelper: AppUiHelper = AppUiHelper()

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @JvmField var skeletonScreen: SkeletonScreen? = null

    /**
     * Taken from the "status" extra, -1 when absent; a value of 2 hides the search icon, and the
     * value is always forwarded to loadMediaLibrary.
     */
    @JvmField
    var status = -1

    override fun initViews() {

        setStatusBarColor(R.color.color_2A2E43)

        listBinding = viewDataBinding as FilterListBinding

        // Students never see the filter control; all other users do.
        listBinding?.clFilter?.setVisibility(if (App.getInstance()?.currentUser?.isStudent == true) View.GONE else View.VISIBLE)
        if (App.getInstance()?.currentUser?.isMayBeLaterUser == true) {
            listBinding?.clContent?.setVisibility(View.GONE)
        }
        screenName = intent.getStringExtra("ScreenName")

        listBinding?.txtHeading?.text = screenName

        featuredScreen = intent.getBooleanExtra("isFeaturedScreen", false)

        status = intent.getIntExtra("status", -1)

        if (status == 2) {
            listBinding?.imgSearch?.setVisibility(View.GONE)
        }

        // The placeholder is cleared and a fresh adapter is built before any observer is attached,
        // so the first data posted lands in an empty list.
        updateEmptyState()

        setupAdapter()

        viewModel = ViewModelProvider(this).get(MediaLibraryViewModel5::class.java)

        viewModel!!.loading.observe(this, MediaListRefreshObserver(this))

        viewModel!!.error.observe(this, MediaListErrorObserver(this))

        viewModel!!.teacherMediaLibrary.observe(this, MediaListObserver2(this))

        viewModel!!.studentMediaLibrary.observe(this, MediaListSeeAllObserver(this))

        // The repository is set after the observers but before loadMediaList, because the student
        // branch calls repository?.mediaLibrary and would silently skip the request while it is
        // null.
        viewModel?.repository = BundleUploadRepository()

        listBinding?.txtEmpty?.text = getString(R.string.search_for_songs)

        listBinding?.placeholderView?.retryButton?.setOnClickListener(MediaListSeeAllClickListener(this))

        loadMediaList()

        listBinding?.swipeContainer?.setOnRefreshListener(MediaListRefreshListener(this))

        listBinding?.imgIcon?.setOnClickListener(MediaListSeeAllCloseListener(this))

        PlayingSong.instance()!!.observePlayingAnimation.observe(this, MediaListObserver(this))

        listBinding?.clContent?.setOnClickListener(MediaListFilterListener(this))

        listBinding?.clFilter?.setOnClickListener(SeeAllSearchClickListener(this))

        // This hides clContent again after its click listener is attached, so individual and
        // maybe-later users keep the listener but never see the view.
        if (App.getInstance()?.currentUser?.isIndividualUser == true || App.getInstance()?.currentUser?.isMayBeLaterUser == true) {
            listBinding?.clContent?.setVisibility(View.GONE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 200 with non-null data is handled, so a result without data leaves the
        // current filter and list as they are.
        if (requestCode == 200 && data != null) {
            selectedMediaType = data.getStringExtra("selectedMediaType")
            // A missing "clearFilter" extra counts as false, so the selected filter icon is shown.
            if (data.getBooleanExtra("clearFilter", false)) {
                listBinding?.imgSearch?.setImageResource(R.drawable.ic_filter)
            } else {
                listBinding?.imgSearch?.setImageResource(R.drawable.ic_filter_selected)
            }
            updateEmptyState()
            // The adapter is rebuilt before reloading, so rows from the previous filter are
            // dropped rather than mixed with the new results.
            setupAdapter()
            loadMediaList()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume this replaces the darker status bar colour that initViews set.
        setStatusBarColor(R.color.color_1A1A1C)
    }

    fun loadMediaList() {

        val appDatabase = App.getInstance()?.database
        val userList = appDatabase?.userDao()?.getUserList()

        if (App.getInstance()?.currentUser?.isStudent == true) {
            val model = viewModel
            if (model != null) {
                // The first stored user supplies the tenant id, so a null or empty user list, or a
                // null userTenantId, throws here.
                val userTenantId = userList!![DEFAULT_INT].userTenantId!!
                // Loading is posted false before the request is made, so this path shows no
                // loading state while the repository call runs.
                model.loading.postValue(false)
                model.repository?.mediaLibrary(userTenantId, featuredScreen, DEFAULT_INT, MediaLibraryListCallback(model, true))
            }
        } else {
            // Non-students pass DEFAULT_INT (0), the selected media type (which may be null), the
            // first user's tenant id and id, and the status from the intent.
            viewModel?.loadMediaLibrary(
            featuredScreen, DEFAULT_INT, selectedMediaType, userList!![DEFAULT_INT].userTenantId, userList[DEFAULT_INT].id, status)
        }
    }

    fun updateEmptyState() {
        listBinding?.placeholderView?.placeholderLayout?.setVisibility(View.GONE)
        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)
        listBinding?.viewRecycler?.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        // A new layout manager is created on every call, replacing the one stored earlier.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listBinding?.viewRecycler?.layoutManager = layoutManager
        listBinding?.viewRecycler?.setItemViewCacheSize(20)
        listBinding?.viewRecycler?.setDrawingCacheEnabled(true)
        listBinding?.viewRecycler?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // The divider is added only when no decoration exists, so repeated calls from filter
        // results do not stack dividers.
        if (listBinding?.viewRecycler?.itemDecorationCount == 0) listBinding?.viewRecycler?.addItemDecoration(DividerItemDecoration(this, R.drawable.divider));
    }

    fun setupAdapter() {
        setupRecyclerView()
        // Each call starts from an empty mutable list, discarding whatever the previous adapter
        // held.
        val mediaAdapter = MediaLibraryAdapter3(this, mutableListOf())
        listBinding?.viewRecycler?.adapter = mediaAdapter
        // shimmering skeleton rows shown over the list until data arrives
        val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(listBinding?.viewRecycler)
        skeletonBuilder.adapter(mediaAdapter)
        skeletonBuilder.load(R.layout.row_category_media_view_skelton)
        skeletonBuilder.shimmer(true)
        // The skeleton is shown immediately and stored in skeletonScreen, replacing any earlier
        // one.
        skeletonScreen = skeletonBuilder.show()
    }

    companion object {
        /**
         * Serves both as the index of the first stored user and as the numeric argument to both
         * media library loads.
         */
        const val DEFAULT_INT = 0
    }
}
