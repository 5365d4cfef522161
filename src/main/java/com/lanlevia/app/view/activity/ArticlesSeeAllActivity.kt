/*
 * Shows a paged article list backed by MediaLibraryViewModel3. loadMediaPage picks a repository
 * call based on whether the current user is a student, and passes along a page callback that is
 * given the view model. The activity observes the view model's loading, error, data and pending
 * LiveData. When a filter screen returns with request code 200, the activity rebuilds the adapter
 * and reloads from page 0.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.ArticlesSeeAllClickListener
import app.ui.listener.ArticlesObserver
import app.ui.listener.ArticlesRefreshListener
import app.ui.listener.ArticlesRefreshObserver
import app.ui.listener.ArticlesSeeAllBackClickListener
import app.ui.listener.ArticlesSeeAllDataObserver
import app.ui.listener.ArticlesSeeAllErrorObserver
import app.ui.listener.ArticlesSeeAllMediaFilterClickListener
import app.ui.listener.ArticlesSeeAllReloadClickListener
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.MediaLibraryLoadMoreAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.ListPageCallback
import app.viewmodel.ListPageErrorCallback
import app.viewmodel.MediaLibraryViewModel3
import androidx.lifecycle.LifecycleObserver

class ArticlesSeeAllActivity : BaseActivity(), LifecycleObserver {

    @JvmField
    var binding: FilterListBinding? = null
    var viewModel: MediaLibraryViewModel3? = null
    @JvmField
    var mediaAdapter: MediaLibraryLoadMoreAdapter? = null
    @JvmField
    var selectedMediaType: String? = null
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField
    var appUiHelper = AppUiHelper()
    @JvmField
    var status: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    override fun initViews() {
        binding = viewDataBinding as FilterListBinding
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.txtEmpty?.text = getString(R.string.search_for_articles)

        // Students never see the filter control.
        if (App.instance?.getCurrentUser()?.isStudent == true) {
            binding?.clFilter?.visibility = View.GONE
        } else {
            binding?.clFilter?.visibility = View.VISIBLE
        }

        if (App.instance?.getCurrentUser()?.isMayBeLaterUser == true) {
            binding?.clContent?.visibility = View.GONE
        }

        // The intent sets status, defaulting to -1. A value of 2 hides the search icon, 1 picks
        // the "articles" heading, and any other value picks "my articles". status is also
        // forwarded to teacherMediaLibrary.
        status = intent.getIntExtra("status", -1)
        if (status == 2) {
            binding?.imgSearch?.visibility = View.GONE
        }

        if (status == 1) {
            binding?.txtHeading?.text = getString(R.string.articles)
        } else {
            binding?.txtHeading?.text = getString(R.string.my_articles)
        }
        showContent()
        setupAdapter()
        this.viewModel = ViewModelProvider(this).get(MediaLibraryViewModel3::class.java)
        val observer = ArticlesRefreshObserver(this)
        viewModel!!.loading.observe(this, observer)
        viewModel!!.error.observe(this, ArticlesSeeAllErrorObserver(this))
        viewModel!!.mediaLibraries.observe(this, ArticlesSeeAllDataObserver(this))
        viewModel?.pendingMediaLibraries?.observe(this, ArticlesObserver(this))

        viewModel?.bundleUploadRepository = BundleUploadRepository()

        binding?.placeholderView?.retryButton?.setOnClickListener(
            ArticlesSeeAllReloadClickListener(
                this
            )
        )
        loadMediaPage(0)

        binding?.swipeContainer?.setOnRefreshListener(ArticlesRefreshListener(this))

        binding?.imgIcon?.setOnClickListener(ArticlesSeeAllBackClickListener(this))

        binding?.clContent?.setOnClickListener(ArticlesSeeAllMediaFilterClickListener(this))

        binding?.clFilter?.setOnClickListener(ArticlesSeeAllClickListener(this))

        if (App.instance?.getCurrentUser()?.isIndividualUser == true ||
            App.instance?.getCurrentUser()?.isMayBeLaterUser == true
        ) {
            binding?.clContent?.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. A result carrying no intent is ignored.
        if (requestCode == 200 && data != null) {
            val isFiltersCleared = data.getBooleanExtra("clearFilter", false)
            // A missing extra gives null, which is passed to teacherMediaLibrary as the media
            // type.
            selectedMediaType = data.getStringExtra("selectedMediaType")
            if (isFiltersCleared) {
                binding?.imgSearch?.setImageResource(R.drawable.ic_filter)
            } else {
                binding?.imgSearch?.setImageResource(R.drawable.ic_filter_selected)
            }
            showContent()
            // A new empty adapter replaces the old one, so rows from the earlier filter are
            // dropped before page 0 loads.
            setupAdapter()
            loadMediaPage(0)
        }
    }


    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    fun loadMediaPage(page: Int) {
        // Both branches use the first stored user. A null or empty list, or a null userTenantId,
        // throws here.
        val users: List<User>? = App.instance?.database?.userDao()?.getUserList()
        if (App.instance?.getCurrentUser()?.isStudent == true) {
            val model = viewModel
            if (model != null) {
                val instituteId = users!![0].userTenantId!!
                model.bundleUploadRepository?.mediaLibraryArticles(
                    instituteId,
                    page,
                    ListPageCallback(model, page)
                )
            }
        } else {
            val model = viewModel
            if (model != null) {
                val mediaType = selectedMediaType
                val instituteId = users!![0].userTenantId!!
                val teacherId = users[0].id
                // Non-students are queried by the first user's tenant id and id, together with the
                // chosen media type and the screen status.
                model.bundleUploadRepository?.teacherMediaLibrary(
                    1,
                    false,
                    page,
                    mediaType,
                    instituteId,
                    teacherId,
                    null,
                    status,
                    ListPageErrorCallback(model, page)
                )
            }
        }
    }

    fun showContent() {
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderView?.messageText?.visibility = View.GONE
        binding?.viewRecycler?.visibility = View.VISIBLE
    }


    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.viewRecycler?.layoutManager = layoutManager
        // The cast throws if the RecyclerView uses an animator that is not a SimpleItemAnimator.
        // Turning off change animations keeps updated rows from cross-fading.
        val animator = binding?.viewRecycler?.itemAnimator
        if (animator != null) {
            (animator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val dividerItemDecoration = DividerItemDecoration(this, R.drawable.divider)
        // This method runs on every setupAdapter call. The count check adds the divider only once
        // instead of stacking one per filter change.
        if (binding?.viewRecycler?.itemDecorationCount == 0) {
            binding?.viewRecycler?.addItemDecoration(dividerItemDecoration)
        }
    }


    fun setupAdapter() {
        setupRecyclerView()
        val adapter = MediaLibraryLoadMoreAdapter(this, ArrayList())
        binding?.viewRecycler?.adapter = adapter
        // Skeleton rows with shimmer shown over the list while it loads
        val builder = RecyclerViewSkeletonScreen.Builder(binding?.viewRecycler)
        builder.adapter(adapter)
        builder.load(R.layout.row_category_media_view_skelton)
        builder.shimmer(true)
        // The handle returned by show() is kept in skeletonScreen so the skeleton can be hidden
        // later through that field.
        skeletonScreen = builder.show()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0
    }
}
