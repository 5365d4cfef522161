package com.lanlevia.app.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c.g.a.a.b
import c.g.a.d
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityMediaListSeeAllBinding
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import com.lanlevia.app.view.adapter.MediaLibraryAdapter
import app.audio.core.AppUiHelper
import com.lanlevia.app.viewmodel.MediaLibraryCallback
import com.lanlevia.app.viewmodel.MediaLibraryViewModel
import p.r.a0
import p.r.k

class MediaListSeeAllActivity : BaseActivity(), k {

    var listBinding: ActivityMediaListSeeAllBinding? = null

    var viewModel: MediaLibraryViewModel? = null

    var screenName: String? = null

    var featuredScreen: Boolean = false

    var listAdapter: MediaLibraryAdapter? = null

    var selectedMediaType: String? = null

    val appUiHelper: AppUiHelper = AppUiHelper()

    var layoutManager: LinearLayoutManager? = null

    var skeletonScreen: d? = null

    /**
     * Stays -1 when the intent has no "status" extra; 2 hides the filter icon and is passed
     * unchanged to the non-student library load.
     */
    var status = -1

    override fun initViews() {

        setStatusBarColor(R.color.color_2A2E43)

        listBinding = binding as ActivityMediaListSeeAllBinding

        // Students never get the filter control; everyone else starts with it visible.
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

        updateEmptyState()

        setupAdapter()

        viewModel = a0(this).a(MediaLibraryViewModel::class.java)

        viewModel!!.loading.f(this, MediaListRefreshObserver(this))

        viewModel!!.error.f(this, MediaListErrorObserver(this))

        viewModel!!.teacherMediaLibrary.f(this, TeacherMediaLibraryObserver(this))

        viewModel!!.studentMediaLibrary.f(this, MediaListSeeAllObserver(this))

        // Must be set before loadMediaList, because the student path calls repository through a
        // safe call and would silently send no request if it were still null.
        viewModel?.repository = BundleUploadRepository()

        listBinding?.txtEmpty?.text = getString(R.string.search_for_songs)

        listBinding?.placeholderView?.retryButton?.setOnClickListener(MediaListSeeAllClickListener(this))

        loadMediaList()

        listBinding?.swipeContainer?.setOnRefreshListener(MediaListRefreshListener(this))

        listBinding?.imgIcon?.setOnClickListener(MediaListSeeAllCloseListener(this))

        PlayingSong.instance().observePlayingAnimation.f(this, MediaListObserver(this))

        listBinding?.clContent?.setOnClickListener(MediaListFilterListener(this))

        listBinding?.clFilter?.setOnClickListener(SeeAllSearchClickListener(this))

        // Individual and may-be-later users never see clContent, whatever the earlier checks left
        // visible.
        if (App.getInstance()?.currentUser?.isIndividualUser == true || App.getInstance()?.currentUser?.isMayBeLaterUser == true) {
            listBinding?.clContent?.setVisibility(View.GONE)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 200 with a result intent changes the filter; resultCode is not checked, and
        // a null intent leaves the current filter and list as they are.
        if (requestCode == 200 && data != null) {
            selectedMediaType = data.getStringExtra("selectedMediaType")
            if (data.getBooleanExtra("clearFilter", false)) {
                listBinding?.imgSearch?.setImageResource(R.drawable.ic_filter)
            } else {
                listBinding?.imgSearch?.setImageResource(R.drawable.ic_filter_selected)
            }
            updateEmptyState()
            // Rebuilding the adapter starts from an empty list with a fresh skeleton, so rows from
            // the previous filter are not shown while the new load runs.
            setupAdapter()
            loadMediaList()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Students load straight through the repository with loading already cleared; other users go
     * through the view model with the chosen media type and status.
     */
    fun loadMediaList() {

        val appDatabase = App.getInstance()?.database
        val userList = appDatabase?.userDao()?.userList

        if (App.getInstance()?.currentUser?.isStudent == true) {
            val model = viewModel
            if (model != null) {
                // Needs at least one stored user row with a non-null userTenantId; an empty user
                // table throws here.
                val userTenantId = userList!![DEFAULT_INT].userTenantId!!
                model.loading.j(false)
                model.repository?.mediaLibrary(userTenantId, featuredScreen, DEFAULT_INT, MediaLibraryCallback(model))
            }
        } else {
            // selectedMediaType stays null until a filter result has been received.
            viewModel?.loadMediaLibrary(
            featuredScreen, DEFAULT_INT, selectedMediaType, userList!![DEFAULT_INT].userTenantId, userList[DEFAULT_INT].id, status)
        }
    }

    /**
     * Resets to the list view before each load, so a placeholder from an earlier error does not
     * cover the new results.
     */
    fun updateEmptyState() {
        listBinding?.placeholderView?.placeholderLayout?.setVisibility(View.GONE)
        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)
        listBinding?.viewRecycler?.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listBinding?.viewRecycler?.layoutManager = layoutManager
        listBinding?.viewRecycler?.setItemViewCacheSize(20)
        listBinding?.viewRecycler?.setDrawingCacheEnabled(true)
        listBinding?.viewRecycler?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        listBinding?.viewRecycler?.addItemDecoration(DividerItemDecoration(this, R.drawable.divider));
    }

    fun setupAdapter() {
        setupRecyclerView()
        val mediaAdapter = MediaLibraryAdapter(this, mutableListOf())
        listBinding?.viewRecycler?.adapter = mediaAdapter
        // shimmering skeleton rows shown over the list until data arrives
        val skeletonBuilder = b(listBinding?.viewRecycler)
        skeletonBuilder.a = mediaAdapter
        skeletonBuilder.d = R.layout.row_category_media_view_skelton
        skeletonBuilder.c = true
        skeletonScreen = skeletonBuilder.b()
    }

    companion object {
        /**
         * Used both as the index of the stored user row and as the numeric argument to the library
         * loads.
         */
        private val DEFAULT_INT = 0
    }
}
