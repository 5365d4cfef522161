/*
 * Shows a paged, vertically scrolling list of videos for the current user, with a shimmering
 * skeleton while the list loads. initViews binds the layout, reads the "status" extra, creates the
 * view model, registers four observer objects on its LiveData, attaches a repository, loads page 0
 * and then wires the click and refresh listeners. loadMedia picks the student or the non-student
 * repository call from the current user's role, taking the tenant id from the first stored user
 * row. A result for request code 200 stores selectedMediaType, rebuilds the list and reloads from
 * page 0 with that value as the search key.
 */
package com.lanlevia.app.view.activity

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.VideoAdapter
import app.audio.core.AppUiHelper
import app.ui.listener.VideosErrorObserver
import app.ui.listener.VideosListObserver
import app.ui.listener.VideosSeeAllClickListener
import app.ui.listener.VideosSeeAllClickListener2
import app.ui.listener.VideosSeeAllCloseClickListener
import app.ui.listener.VideosSeeAllFilterClickListener
import app.ui.listener.VideosSeeAllListConsumer
import app.ui.listener.VideosSeeAllObserver
import app.ui.listener.VideosSeeAllRefreshListener
import app.viewmodel.MediaLibraryViewModel2
import app.viewmodel.MediaPageCallback
import app.viewmodel.MediaPageErrorCallback
import androidx.lifecycle.LifecycleObserver

class VideosSeeAllActivity : BaseActivity(), LifecycleObserver {
    /**
     * Created in initViews. loadMedia reaches the repository only through this field, so it does
     * nothing until initViews has set it.
     */
    var viewModel: MediaLibraryViewModel2? = null
    @JvmField var seeAllBinding: FilterListBinding? = null
    @JvmField
    var mediaAdapter: VideoAdapter? = null
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    var selectedMediaType: String? = null

    @JvmField
    var status = -1

    override fun initViews() {
        seeAllBinding = viewDataBinding as FilterListBinding
        seeAllBinding?.txtHeading?.text = getString(R.string.my_videos)
        resetFilterViews()
        setupAdapter()

        // Students never see clFilter; every other user sees it, including when the current user
        // is null.
        seeAllBinding?.clFilter?.visibility =
            if (App.instance?.currentUser?.isStudent == true) View.GONE
            else View.VISIBLE


        // clContent is hidden here for may-be-later users, and again at the end of this method for
        // individual users.
        if (App.instance?.currentUser?.isMayBeLaterUser == true) {
            seeAllBinding?.clContent?.visibility = View.GONE
        }

        status = intent.getIntExtra("status", -1)


        seeAllBinding?.txtHeading?.text = if (status == 1)
            getString(R.string.videos) else
            getString(R.string.my_videos)

        if (status == 2){
            seeAllBinding?.imgSearch?.visibility = View.GONE
        }

        // The observers are bound to this activity's lifecycle, so they get updates only while it
        // is at least started and are removed when it is destroyed.
        viewModel = ViewModelProvider(this).get(MediaLibraryViewModel2::class.java)
        viewModel!!.loading.observe(this, VideosSeeAllObserver(this))
        viewModel!!.error.observe(this, VideosErrorObserver(this))
        viewModel!!.mediaItems.observe(this, VideosListObserver(this))
        viewModel!!.pageItems.observe(this, VideosSeeAllListConsumer(this))
        // loadMedia does nothing if viewModel or its repository is still null, so both must be set
        // before the first load below.
        viewModel?.repository = BundleUploadRepository()

        seeAllBinding?.txtEmpty?.text = getString(R.string.search_for_videos)


        seeAllBinding?.placeholderView?.retryButton?.setOnClickListener(VideosSeeAllClickListener2(this))

        // load the first page
        loadMedia(DEFAULT)

        seeAllBinding?.imgIcon?.setOnClickListener(VideosSeeAllCloseClickListener(this))
        seeAllBinding?.swipeContainer?.setOnRefreshListener(VideosSeeAllRefreshListener(this))
        seeAllBinding?.clContent?.setOnClickListener(VideosSeeAllFilterClickListener(this))
        seeAllBinding?.clFilter?.setOnClickListener(VideosSeeAllClickListener(this))

        if (App.instance?.currentUser?.isIndividualUser == true || App.instance?.currentUser?.isMayBeLaterUser == true) {
            seeAllBinding?.clContent?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with a non-null data Intent is handled; any other result stops
        // after the super call.
        if (requestCode == 200 && data != null) {
            val clearFilter = data.getBooleanExtra("clearFilter", false)
            selectedMediaType = data.getStringExtra("selectedMediaType")

            // The list is rebuilt from scratch, with a fresh empty adapter and skeleton, before
            // page 0 is reloaded with the new search key.
            resetFilterViews()
            setupAdapter()
            loadMedia(DEFAULT)

            // A missing clearFilter extra counts as false, so the selected filter icon is shown in
            // that case.
            if (clearFilter) {
                seeAllBinding?.imgSearch?.setImageResource(R.drawable.ic_filter)
            } else {
                seeAllBinding?.imgSearch?.setImageResource(R.drawable.ic_filter_selected)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }


    fun loadMedia(page: Int) {
        // Row DEFAULT (index 0) of the stored user list supplies the tenant id in both branches.
        // The list must be non-null and non-empty, and that row's userTenantId non-null, or the
        // assertions throw.
        val batchList =
            App.instance?.database?.userDao()?.getUserList()

        // Students go through mediaLibraryVideo with only the tenant and page. Everyone else goes
        // through teacherMediaLibrary, which also receives the user id, selectedMediaType and
        // status.
        if (App.instance?.currentUser?.isStudent == true) {
            viewModel?.let { model ->
                val userTenantId = batchList!![DEFAULT].userTenantId!!
                model.repository?.mediaLibraryVideo(
                    userTenantId,
                    page,
                    MediaPageCallback(
                        model,
                        page
                    )
                )
            }
        } else {
            viewModel?.let { model ->
                val userTenantId = batchList!![DEFAULT].userTenantId!!
                val userId = batchList[DEFAULT].id
                // "myMedia" and "super_tenantId" keep their default values
                model.repository?.teacherMediaLibrary(
                    type = 2,
                    page = page,
                    searchKey = selectedMediaType,
                    userTenantId = userTenantId,
                    userId = userId,
                    status = status,
                    callback = MediaPageErrorCallback(
                        model,
                        page
                    )
                )
            }
        }
    }

    fun resetFilterViews() {
        // Hides the placeholder and its message and shows the list, so a previous placeholder
        // state does not stay over the new results.
        seeAllBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        seeAllBinding?.placeholderView?.messageText?.visibility = View.GONE
        seeAllBinding?.viewRecycler?.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        // Each call makes a new layout manager and stores it in layoutManager, replacing any
        // earlier one.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        seeAllBinding?.viewRecycler?.layoutManager = layoutManager
        seeAllBinding?.viewRecycler?.setHasFixedSize(true)

        val divider = DividerItemDecoration(
            this,
            R.drawable.divider
        )
        seeAllBinding?.viewRecycler?.let { divider.replaceIn(it) }
    }


    fun setupAdapter() {
        // Runs from initViews and after each handled result, so every call rebuilds the layout
        // manager, the divider and the adapter.
        setupRecyclerView()
        val adapter = VideoAdapter(this, ArrayList())

        seeAllBinding?.viewRecycler?.adapter = adapter
        // skeleton placeholder shown while the list loads
        val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(seeAllBinding?.viewRecycler)
        skeletonBuilder.adapter(adapter)
        skeletonBuilder.load(R.layout.row_category_media_view_skelton)
        skeletonBuilder.shimmer(true)
        // show() puts skeleton rows into the RecyclerView in place of the real adapter until the
        // screen is hidden. The handle is kept in skeletonScreen.
        skeletonScreen = skeletonBuilder.show()
    }

    @JvmField val appUiHelper = AppUiHelper()

    companion object {
        // DEFAULT is 0 and serves both as the first page number and as the index of the user row
        // read in loadMedia.
        val DEFAULT = 0
        const val defaultStatus = 0
        const val CLASS_INIT = 0
    }
}
