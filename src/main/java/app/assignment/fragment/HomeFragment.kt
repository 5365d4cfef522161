/*
 * Builds a home screen of two horizontal lists, categories and media library items, each covered
 * by a shimmering skeleton until data arrives. setupViews must run first, because it creates the
 * layout managers, adapters, observers and bundle upload repository that later calls use. onResume
 * then calls loadUserContent until the base class marks the screen loaded. That call fetches the
 * first category page and one of two media library queries, chosen by a stored login flag.
 * showCategories swaps in a filled category adapter and pages further categories by item offset.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding4
import app.ui.adapter.CategoryAdapter
import app.ui.adapter.MediaSongAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.viewmodel.ListOrEmptyCallback
import app.viewmodel.MediaCategoryViewModel
import app.viewmodel.SubjectListCallback
import com.lanlevia.app.App
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.model.CategoryDto
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

class HomeFragment : LoadingFragment() {

    @JvmField var viewModel: MediaCategoryViewModel? = null

    @JvmField var adapter: MediaSongAdapter? = null
    @JvmField var categoryAdapter: CategoryAdapter? = null

    var loadMoreLayoutManager: LinearLayoutManager? = null
    var categoryLayoutManager: LinearLayoutManager? = null

    @JvmField var loadMoreshimmerLayout: SkeletonScreen? = null
    @JvmField var categoryShimmerLayout: SkeletonScreen? = null

    @JvmField var pagingState = AppUiHelper()

    @JvmField var isLoggedIn = true

    @JvmField var binding4: ListScreenBinding4? = null

    override fun getLayoutId(): Int = com.lanlevia.app.R.layout.fragment_home

    override fun setupViews() {
        // The base class binding must be a ListScreenBinding4 or this cast throws; every view
        // below is reached through it.
        binding4 = dataBinding as ListScreenBinding4?
        applyWindowInsets(binding4?.llSearch!!)
        binding4?.secondItem?.imgIcon?.setImageResource(com.lanlevia.app.R.drawable.ic_placeholder_default_group)
        binding4?.secondItem?.txtLabel?.text = getString(com.lanlevia.app.R.string.nothing_here_yet)
        // Both sections start with their lists visible and these rows hidden, with placeholder
        // icon and text preset in the item views.
        binding4?.rowThree?.visibility = View.GONE
        binding4?.frameTwo?.visibility = View.VISIBLE
        binding4?.secondList?.visibility = View.VISIBLE

        binding4?.firstItem?.imgIcon?.setImageResource(com.lanlevia.app.R.drawable.ic_placeholder_default_category)
        binding4?.firstItem?.txtLabel?.text = getString(com.lanlevia.app.R.string.nothing_here_yet)
        binding4?.rowTwo?.visibility = View.GONE
        binding4?.frameOne?.visibility = View.VISIBLE
        binding4?.listView?.visibility = View.VISIBLE


        // The stored flag defaults to true; if the prefs helper or the value read is null, false
        // is used, which selects the teacher query in loadUserContent.
        isLoggedIn = SharedPrefsHelper.getInstance(requireContext())?.get("KeyUserLogin", true) ?: false

        //category
        categoryLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding4?.listView?.apply {
            layoutManager = categoryLayoutManager
            // No item animator, and up to 20 recycled views of view type 0 are pooled.
            itemAnimator = null
            recycledViewPool.setMaxRecycledViews(0, 20)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The list starts with an empty adapter so the skeleton can bind to it; showCategories
        // replaces it later.
        val categoryListAdapter = CategoryAdapter(requireContext(), ArrayList())
        binding4?.listView?.adapter = categoryListAdapter

        val categoryShimmerBuilder = Skeleton.bind(binding4?.listView!!)
        categoryShimmerBuilder.adapter(categoryListAdapter)
        categoryShimmerBuilder.load(com.lanlevia.app.R.layout.view_category_skelton)
        categoryShimmerBuilder.shimmer(true)
        categoryShimmerBuilder.color(com.lanlevia.app.R.color.shimmer_color)
        // The skeleton screen is kept in a field so it can be hidden later.
        categoryShimmerLayout = categoryShimmerBuilder.show()


        //media library
        loadMoreLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding4?.secondList?.apply {
            layoutManager = loadMoreLayoutManager
            itemAnimator = null
            recycledViewPool.setMaxRecycledViews(0, 30)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Same setup as the category list, but the pool holds 30 views and this adapter is not
        // stored in the adapter field.
        val mediaAdapter = MediaSongAdapter(requireContext(), ArrayList())
        binding4?.secondList?.adapter = mediaAdapter


        //shimmer
        val mediaShimmerBuilder = Skeleton.bind(binding4?.secondList!!)
        mediaShimmerBuilder.adapter(mediaAdapter)
        mediaShimmerBuilder.load(com.lanlevia.app.R.layout.row_song_view_skelton)
        mediaShimmerBuilder.shimmer(true)
        mediaShimmerBuilder.color(com.lanlevia.app.R.color.shimmer_color)
        loadMoreshimmerLayout = mediaShimmerBuilder.show()

        //view model
        viewModel = ViewModelProvider(this)[MediaCategoryViewModel::class.java]

        // Each observer receives this fragment and is tied to the fragment's lifecycle.
        viewModel?.loading?.observe(this, BooleanObserver(this))
        viewModel?.error?.observe(this, RefreshErrorObserver(this))
        viewModel?.liveMediaLibraries?.observe(this, MediaLoadingObserver(this))
        viewModel?.liveCategories?.observe(this, CategoryListObserver(this))
        viewModel?.liveFeaturedCategories?.observe(this, ListRefreshObserver(this))

        binding4?.emptyText?.setOnClickListener(FeaturedClickListener(this))

        // loadUserContent and showCategories paging both use this repository through safe calls,
        // so they request nothing if it is null.
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        // The tenant repository is created but not kept.
        viewModel?.let {
            TenantRepository()
        }

        binding4?.refreshLayout?.setOnRefreshListener(RefreshLoadListener(this))

        binding4?.llSearch?.setOnClickListener(SearchClickListener(this))

        // Throws if the shared PlayingSong instance is null.
        PlayingSong.instance()!!.observePlayingAnimation.observe(this, SoundPlayObserver3(this))
    }

    fun loadUserContent() {
        // Only the first stored user is used; a null or empty list throws once a media query is
        // built.
        val users = App.instance?.database?.userDao()?.getUserList()

        viewModel?.let {
            it.loading.value = false
            // The first category page starts at offset 0 and is answered by the view model's
            // CategoryCallback.
            it.bundleUploadRepository?.getCategory(
                0,
                it.CategoryCallback()
            )
        }

        if (isLoggedIn) {
            viewModel?.let {
                // Logged-in branch: media library for the first user's tenant, page 0.
                val tenantId = users!![0].userTenantId!!
                it.loading.value = false
                it.bundleUploadRepository?.mediaLibrary(
                    tenantId,
                    true,
                    0,
                    it.MediaLibraryCallback()
                )
            }
        } else {
            viewModel?.let {
                val tenantId = users!![0].userTenantId!!
                val userId = users[0].id!!
                it.setLoading(false)
                // The other branch also sends the user id and status 1, and its results go to
                // ListOrEmptyCallback.
                it.bundleUploadRepository?.teacherMediaLibrary(
                    0,
                    shouldLoadShared = true,
                    page = 0,
                    userTenantId = tenantId,
                    userId = userId,
                    status = 1,
                    callback = ListOrEmptyCallback(it)
                )
            }
        }
    }

    fun showCategories(categories: List<CategoryDto>) {
        categoryAdapter = CategoryAdapter(requireContext(), categories)
        // Load-more is shown only when exactly 10 categories arrived: 10 turns it on, 7 leaves it
        // off.
        categoryAdapter!!.showLoadMore = categories.size == 10
        binding4?.listView?.adapter = categoryAdapter
        binding4?.listView
            ?.addOnScrollListener(object : PaginationScrollListener(categoryLayoutManager!!) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // The next page starts at the current count: with 10 categories shown,
                    // getCategory(10, ...) is called, answered by SubjectListCallback rather than
                    // CategoryCallback.
                    val itemCount = categoryAdapter?.items?.size ?: 0
                    viewModel?.let {
                        it.bundleUploadRepository?.getCategory(
                            itemCount,
                            SubjectListCallback(it)
                        )
                    }
                }
            })
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the transparent status bar is
        // reapplied here too.
        if (!hidden) {
            setStatusBarColor(com.lanlevia.app.R.color.color_transparent)
        }
    }

    override fun onResume() {
        super.onResume()

        setStatusBarColor(com.lanlevia.app.R.color.color_transparent)

        // Content is requested on each resume until the base class reports it loaded.
        if (!isLoaded) {
            loadUserContent()
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
        const val DEFAULT_FLAG = 0
    }
}
