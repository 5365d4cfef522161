/*
 * Shows the recordings of one bundle in a list, taking the bundle id and the heading from the
 * launching intent. initViews builds the list with a shimmering skeleton over an empty adapter,
 * creates RecordingViewModel with a BundleUploadRepository, observes its data, and hands this
 * activity to each listener and observer object. updateFromIntent reads the media type filter and
 * sets the filter icon, and loadRecordings sends bundleId and that filter to fetchRecordings, so
 * the filter must be read before a load for it to apply. onActivityResult repeats that pair for
 * request code 200 with data, or only reloads for request code 4004 with RESULT_OK.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.MyWorkDetailClickListener
import app.ui.listener.MyWorkDetailCloseListener
import app.ui.listener.MyWorkDetailErrorObserver
import app.ui.listener.MyWorkDetailListObserver
import app.ui.listener.MyWorkDetailRefreshObserver
import app.ui.listener.MyWorkDetailShareConsumer
import app.ui.listener.MyWorkErrorObserver
import app.ui.listener.MyWorkFilterClickListener
import app.ui.listener.MyWorkListObserver
import app.ui.listener.MyWorkSearchOpenListener
import app.ui.listener.VideoKeyObserver
import app.ui.listener.WorkDetailObserver
import app.ui.listener.WorkDetailTitleObserver
import app.ui.listener.WorkDetailRefreshListener
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.R
import app.databinding.BaseListBinding
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.NotificationAdapter
import app.ui.adapter.RecordingBundlesAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.RecordingViewModel
import androidx.lifecycle.LifecycleObserver

class MyWorkDetailActivity : BaseActivity(), LifecycleObserver {

    @JvmField var binding: BaseListBinding? = null
    @JvmField
    var viewModel: RecordingViewModel? = null
    @JvmField
    val appUiHelper = AppUiHelper()
    /**
     * Set in initViews before the first loadRecordings call, so reading it later cannot hit an
     * uninitialized lateinit.
     */
    lateinit var bundleId: String
    @JvmField
    var selectedMediaType: String? = null
    lateinit var listener : RecordingBundlesAdapter
    @JvmField
    var recordingBundle : RecordingBundlesDto?= null
    /**
     * onActivityResult compares returned results against this value and reloads when it matches
     * with RESULT_OK.
     */
    val requestCode = 4004
    lateinit var layoutManager: LinearLayoutManager
    @JvmField var skeletonScreen: SkeletonScreen? = null

    override fun getLayoutId() = R.layout.activity_my_work_detail

    override fun initViews() {
        binding = viewDataBinding as BaseListBinding
        // A missing extra becomes an empty string rather than null, so bundleId is always
        // assigned.
        bundleId = intent.getStringExtra("BundleId") ?: ""
        binding?.txtHeading?.text = intent.getStringExtra("Title") ?: ""
        // The list starts visible and the placeholder starts hidden, before any data arrives.
        updateEmptyState()
        initAdapters()
        viewModel = ViewModelProvider(this).get(RecordingViewModel::class.java)
        // A new repository is assigned each time initViews runs, even when the provider returns an
        // existing view model.
        viewModel?.repository = BundleUploadRepository()

        // Each observer is given this activity, so it can reach public members such as
        // skeletonScreen, binding and showTryAgainDialog.
        viewModel?.loading?.observe(this, MyWorkDetailRefreshObserver(this))
        viewModel?.error?.observe(this, MyWorkErrorObserver(this))
        viewModel?.primaryRecordings?.observe(this, MyWorkDetailListObserver(this))
        viewModel?.secondaryRecordings?.observe(this, MyWorkListObserver(this))
        viewModel?.bundleId?.observe(this, WorkDetailObserver(this))
        viewModel?.bundle?.observe(this, WorkDetailTitleObserver(this))
        viewModel?.mediaToken?.observe(this, MyWorkDetailShareConsumer(this))
        viewModel?.video?.observe(this, VideoKeyObserver(this))
        viewModel?.error2?.observe(this, MyWorkDetailErrorObserver(this))

        binding?.placeholderView?.retryButton?.setOnClickListener(MyWorkDetailClickListener(this))
        // The launching intent is read before the first fetch, so the initial load already uses
        // its media type.
        updateFromIntent(intent)
        loadRecordings()
        binding?.swipeContainer?.setOnRefreshListener(WorkDetailRefreshListener(this))
        binding?.btnBack?.setOnClickListener(MyWorkDetailCloseListener(this))

        binding?.llFilter?.setOnClickListener(MyWorkSearchOpenListener(this))
        binding?.clFilter?.setOnClickListener(MyWorkFilterClickListener(this))
    }

    /**
     * Every load passes the same fixed null, 0 and true arguments, so only bundleId and
     * selectedMediaType change between calls.
     */
    fun loadRecordings() {
        viewModel?.fetchRecordings(
            bundleId,
            null,
            0,
            true,
            selectedMediaType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked on this branch. If code 200 returns null data, the else
        // branch also fails because 200 is not 4004, so nothing reloads.
        if(requestCode == 200 && data != null) {
            updateFromIntent(data)
            loadRecordings()
        }  else if (requestCode==this.requestCode&&resultCode==Activity.RESULT_OK){
            loadRecordings()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so only OK closes it.
     */
    fun showTryAgainDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
        builder.setTitle("Try again")
        builder.setMessage("The video is uploading. Try again in sometime.")
        builder.setCancelable(false)
        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    fun updateFromIntent(
        data: Intent?
    ) {
        // If data is null or lacks the extra, the filter becomes null and the next load is
        // unfiltered.
        selectedMediaType = data?.getStringExtra("selectedMediaType")
        // Only an explicit clearFilter of true shows the plain icon. A null intent or a missing
        // extra shows the selected icon, so a launch without clearFilter starts with the selected
        // icon.
        if (data?.getBooleanExtra("clearFilter", false) == true) {
            binding?.imgFilter?.setImageResource(R.drawable.ic_filter)
        } else {
            binding?.imgFilter?.setImageResource(R.drawable.ic_filter_selected)
        }
    }

    fun updateEmptyState() {
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderView?.messageText?.visibility = View.GONE
        binding?.viewRecycler?.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.viewRecycler?.layoutManager = layoutManager
        // Clearing the pool drops cached row views, so later rows are inflated fresh under the new
        // layout manager.
        binding?.viewRecycler?.recycledViewPool?.clear()
        val dividerItemDecoration = DividerItemDecoration(
            this,
            R.drawable.divider
        )
        // setupRecyclerView runs again on each load, and the divider is added only once.
        if (binding?.viewRecycler?.itemDecorationCount == 0) {
            binding?.viewRecycler?.addItemDecoration(dividerItemDecoration)
        }
    }

    fun initAdapters() {
        setupRecyclerView()
        // The real adapter starts with an empty list. The skeleton builder then wraps it with rows
        // of row_notification_view_skelton.
        val adapter = NotificationAdapter(this, arrayListOf())
        binding?.viewRecycler?.adapter = adapter
        val builder = RecyclerViewSkeletonScreen.Builder(binding?.viewRecycler)
        builder.adapter(adapter)
        builder.load(R.layout.row_notification_view_skelton)
        builder.shimmer(true)
        // The returned handle is kept so that other code holding this activity can reach the
        // skeleton.
        skeletonScreen = builder.show()
    }

    companion object {
        /**
         * Equal to RESULT_CANCELED.
         */
        const val NO_RESULT = Activity.RESULT_CANCELED
    }
}
