/*
 * Shows the user's notifications in a list with a shimmer skeleton over it while loading, using
 * NotificationViewModel for notifications and AssignmentViewModel for assignments. initViews sets
 * up the binding, list and toolbar, then gets both view models and registers LiveData observers
 * that wrap this activity. It gives each view model its repository and only then requests the
 * first page. Repository calls take callbacks that wrap the view model, so results come back
 * through the view model's LiveData to those observers and not as return values.
 */
package com.lanlevia.app.view.activity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScreenBinding3
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.NotificationAdapter
import app.audio.core.AppUiHelper
import app.ui.listener.AssignmentOpenObserver
import app.ui.listener.NotificationClickListener
import app.ui.listener.NotificationErrorObserver
import app.ui.listener.NotificationListObserver
import app.ui.listener.NotificationListObserver2
import app.ui.listener.NotificationObserver
import app.ui.listener.NotificationReadObserver
import app.ui.listener.NotificationRefreshListener
import app.ui.listener.NotificationRefreshObserver
import app.viewmodel.AssignmentViewModel
import app.viewmodel.NotificationArchiveCallback
import app.viewmodel.NotificationViewModel
import app.viewmodel.SuccessFlagCallback
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.R
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.TenantRepository
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider

class NotificationActivity : BaseActivity(), LifecycleObserver {
    @JvmField var binding: ListScreenBinding3? = null
    @JvmField var viewModel: NotificationViewModel? = null
    @JvmField var assignmentViewModel: AssignmentViewModel? = null
    @JvmField var title: String? = null
    @JvmField var adapter: NotificationAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var shimmerContainer: SkeletonScreen? = null

    @JvmField var state = AppUiHelper();

    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun initViews() {
        // The cast throws ClassCastException if the layout's generated binding is not
        // ListScreenBinding3.
        binding = dataBinding as ListScreenBinding3
        binding?.toolbar?.setTitle("")
        // Hides the placeholder and shows the list before any data arrives.
        showNotificationList()

        // Builds the adapter and skeleton before the observers below are registered.
        setupAdapter()
        // The !! throws if the binding or its toolbar is null.
        setSupportActionBar(binding?.toolbar!!)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        // ViewModelProvider(this) scopes the view model to this activity, so it outlives
        // configuration changes and its LiveData keeps the last values.
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        viewModel!!.loading.observe(this, NotificationRefreshObserver(this))
        viewModel!!.error.observe(this, NotificationErrorObserver(this))
        viewModel!!.archivedNotifications.observe(this, NotificationObserver(this))
        viewModel!!.notifications.observe(this, NotificationListObserver(this))
        viewModel!!.markedRead.observe(this, NotificationReadObserver(this))
        // Must come before fetchNotifications; that call uses ?. on tenantRepository, so without
        // it no request would be sent and no error raised.
        viewModel?.tenantRepository = TenantRepository()

        assignmentViewModel = ViewModelProvider(this).get(AssignmentViewModel::class.java)
        assignmentViewModel?.bundleUploadRepository = BundleUploadRepository()
        assignmentViewModel!!.completedAssignments.observe(this, NotificationListObserver2(this))
        assignmentViewModel!!.selectedAssignment.observe(this, AssignmentOpenObserver(this))

        binding?.placeholderBinding?.retryButton?.setOnClickListener(NotificationClickListener(this))
        fetchNotifications()
        binding?.swipeContainer?.setOnRefreshListener(
            NotificationRefreshListener(
                this
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_notification, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_all_read -> {
                viewModel?.let {
                    // Flags loading before the mark-all-read request; SuccessFlagCallback gets the
                    // view model so the result can be posted back to its LiveData.
                    it.loading.postValue(true)
                    it.tenantRepository?.notificationAllRead(SuccessFlagCallback(it))
                }
                // This return exits the whole method, not just the when branch.
                return true
            }

            android.R.id.home -> {
                finish()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun fetchNotifications() {
        viewModel?.let {
            // Posts false here, unlike the mark-all-read path, before the listing request.
            it.loading.postValue(false)
            // Always asks for DEFAULT_PAGE (0), so each call reloads the first page.
            it.tenantRepository?.notificationListing(DEFAULT_PAGE, NotificationArchiveCallback(it))
        }
    }

    fun showNotificationList() {
        binding?.placeholderBinding?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderBinding?.messageText?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.setLayoutManager(layoutManager)
        binding?.recyclerView?.setHasFixedSize(true)
        val itemDecoration = DividerItemDecoration(this, R.drawable.divider)
        // Without this check, a second call would stack another divider and draw each separator
        // twice.
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(itemDecoration)
        }
    }

    fun setupAdapter() {
        setupRecyclerView()
        // Starts empty; rows arrive later through the view model observers.
        val notificationAdapter = NotificationAdapter(this, ArrayList())
        binding?.recyclerView?.setAdapter(notificationAdapter)
        // shimmer placeholder rows shown over the list while it loads
        val builder = Skeleton.bind(binding?.recyclerView)
        // The skeleton shows placeholder rows in place of this adapter until hidden;
        // shimmerContainer keeps the handle so it can be hidden later.
        builder.adapter(notificationAdapter)
        builder.load(R.layout.row_notification_view_skelton)
        builder.shimmer(true)
        builder.color(R.color.shimmer_color)
        shimmerContainer = builder.show()
    }

    companion object {
        /**
         * Index of the first page passed to notificationListing.
         */
        const val DEFAULT_PAGE = 0
    }
}
