/*
 * Shows the media list of one category. initViews gets MediaLibraryViewModel4 and attaches
 * observers for its error, loading, media and archived LiveData. It gives the view model this
 * activity as context and a BundleUploadRepository, logs a "Category_Selected" event, then starts
 * the first load. loadCategoryMedia reads the category id from the intent and the tenant id from
 * the first stored user. It posts the loading flag and asks the repository for category detail
 * through a MediaLibraryCallback holding the view model and kind. Retry and swipe-refresh
 * listeners receive the activity so they can trigger loads.
 */
package com.lanlevia.app.view.activity

import app.ui.adapter.MediaLibraryAdapter3
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.audio.core.AnalyticsTracker
import app.audio.core.AppUiHelper
import app.databinding.ListScreenBindingBase
import app.ui.listener.CategoryMediaCloseListener
import app.ui.listener.CategoryMediaErrorObserver
import app.ui.listener.CategoryMediaListClickListener
import app.ui.listener.CategoryMediaListResultObserver
import app.ui.listener.CategoryMediaObserver
import app.ui.listener.CategoryMediaRefreshObserver
import app.ui.listener.CategoryRefreshListener
import app.viewmodel.MediaLibraryCallback
import app.viewmodel.MediaLibraryViewModel4
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import androidx.lifecycle.LifecycleObserver

class CategoryMediaListActivity : BaseActivity(), LifecycleObserver {
    @JvmField
    var categoryBinding: ListScreenBindingBase? = null
    var viewModel: MediaLibraryViewModel4? = null
    @JvmField var mediaAdapter: MediaLibraryAdapter3? = null
    @JvmField
    val appUiHelper = AppUiHelper()
    override fun initViews() {
        categoryBinding = viewDataBinding as ListScreenBindingBase
        categoryBinding?.includeHeader?.placeholderLayout?.visibility = View.GONE
        // ViewModelProvider keeps the same view model across configuration changes, while the
        // observers are registered again with this activity as owner.
        viewModel = ViewModelProvider(this).get(MediaLibraryViewModel4::class.java)
        viewModel!!.error.observe(this, CategoryMediaErrorObserver(this))
        viewModel!!.loading.observe(this, CategoryMediaRefreshObserver(this))
        viewModel!!.mediaItems.observe(this, CategoryMediaObserver(this))
        viewModel!!.archivedMedia.observe(this, CategoryMediaListResultObserver(this))
        categoryBinding!!.imgBack.setOnClickListener(CategoryMediaCloseListener(this))
        // Must be set before the analytics call below, which reads context with !!.
        viewModel!!.context = this
        // Must be set before loadCategoryMedia; with a null repository, the safe call skips the
        // request and nothing loads.
        viewModel?.apply { repository = BundleUploadRepository() }

        if (viewModel != null) {
            val categoryId = intent.getStringExtra("CategoryId")
            val categoryName = intent.getStringExtra("CategoryName")
            val bundle = Bundle().apply {
                putString("category_id", categoryId)
                putString("category_name", categoryName)
            }
            AnalyticsTracker.getInstance(viewModel!!.context!!)?.logEvent("Category_Selected", bundle)
        }

        val popupTitle = intent.getStringExtra("CategoryName")
        categoryBinding?.txtTitle?.text = popupTitle
        categoryBinding?.includeHeader?.retryButton?.setOnClickListener(CategoryMediaListClickListener(this))
        categoryBinding?.includeHeader?.messageText?.visibility = View.GONE
        // The first load shows the loading indicator and uses kind 0.
        loadCategoryMedia(true, 0)
        categoryBinding?.swipeRefresh?.setOnRefreshListener(CategoryRefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * kind goes to both the repository and the callback, so each response is handled for the kind
     * that requested it.
     */
    fun loadCategoryMedia(loading: Boolean, kind: Int) {
        // Throws if the intent has no "CategoryId" extra.
        val categoryId = intent.getStringExtra("CategoryId")!!

        val userList: List<User>? = App.instance?.database?.userDao()?.getUserList()

        viewModel?.run {
            // Requires at least one stored user with a tenant id; only the first user's tenant is
            // used.
            val tenantId = userList!![0].userTenantId!!
            // postValue can be called from any thread; observers get the value later on the main
            // thread.
            this.loading.postValue(loading)
            repository?.getCategoryDetail(tenantId, categoryId, kind,
                MediaLibraryCallback(this, kind)
            )
        }


    }

    override fun getLayoutId() = R.layout.activity_category_media_list

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
