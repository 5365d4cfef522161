/*
 * Searches the recordings of one bundle, whose id arrives as the "BundleId" intent extra. Typing
 * restarts a 500 ms timer and submitting searches at once, both only for queries longer than two
 * characters. Either way, searchRecordings fetches offset 0 through the view model.
 * showSearchResults rebuilds the list with a new adapter and keeps a single pager attached. It
 * also observes the new adapter's play requests so they can be launched from this activity.
 */
package com.lanlevia.app.view.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevia.app.R
import app.databinding.SearchListBinding
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.RecordingBundlesAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.ui.listener.FinishClickListener
import app.ui.listener.RecordingVideoLauncher
import app.ui.listener.SearchMyWorkDetailObserver
import app.ui.listener.SearchMyWorkDetailRefreshListener
import app.ui.listener.SearchMyWorkDetailResultObserver
import app.ui.listener.SearchMyWorkLoadingObserver2
import app.ui.listener.SearchWorkErrorObserver
import app.viewmodel.RecordingViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class SearchMyWorkDetailActivity : BaseActivity(), LifecycleObserver {

  @JvmField var binding: SearchListBinding? = null
  private var viewModel: RecordingViewModel? = null
  @JvmField var adapter: RecordingBundlesAdapter? = null
  /**
   * Set in initViews; calling searchRecordings or paging before then throws, because the lateinit
   * field is still unset.
   */
  private lateinit var bundleId: String

  override fun getLayoutId(): Int {
    return R.layout.activity_search
  }

  @JvmField val appUiHelper = AppUiHelper()
  private var debounceTimer: CountDownTimer? = null
  /**
   * Holds the last pager added, so showSearchResults can detach it before adding a new one;
   * without this, each refresh would add another listener and send duplicate page requests.
   */
  private var scrollListener: PaginationScrollListener? = null
  private val debounceDelayMs = 500 // Debounce delay in milliseconds
  override fun initViews() {
    binding = viewDataBinding as SearchListBinding
    binding?.llContent?.visibility = View.GONE
    // A missing extra becomes an empty id rather than null, and that empty id is still sent to
    // fetchRecordings.
    bundleId = intent.getStringExtra("BundleId").orEmpty()
    binding?.includeFooter?.apply {
      placeholderLayout?.visibility = View.GONE
      buttonView?.visibility = View.GONE
      messageText?.visibility = View.GONE
      titleText?.text = getString(R.string.no_result_found)
    }
    binding?.txtHeader?.text = getString(R.string.search_my_work)
    viewModel = ViewModelProvider(this).get(RecordingViewModel::class.java)
    viewModel?.repository = BundleUploadRepository()
    viewModel!!.loading.observe(this, SearchMyWorkLoadingObserver2(this))
    viewModel!!.error.observe(this, SearchWorkErrorObserver(this))
    viewModel!!.primaryRecordings.observe(this, SearchMyWorkDetailObserver(this))
    viewModel!!.secondaryRecordings.observe(this, SearchMyWorkDetailResultObserver(this))
    binding?.swipeRefresh?.setOnRefreshListener(SearchMyWorkDetailRefreshListener(this))
    binding?.imgEmpty?.setOnClickListener(FinishClickListener(this))
    binding?.searchView?.setQueryHint(getString(R.string.search_your_recording))
    binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting skips the timer: "ab" is ignored and "abc" searches. Returning false keeps
        // the SearchView's default submit handling.
        if ((query?.length ?: 0) > 2) {
          searchRecordings()
        }
        return false
      }

      override fun onQueryTextChange(query: String?): Boolean {
        // Clearing the box cancels the pending timed search and shows an empty list.
        if (TextUtils.isEmpty(query)) {
          debounceTimer?.cancel()
          showSearchResults(ArrayList())

        } else {
          // Restart the debounce timer so the search runs only after typing pauses
          debounceTimer?.cancel()
          debounceTimer = SearchMyWorkDetailActivitySearchTimer(
              query, this@SearchMyWorkDetailActivity,
              debounceDelayMs.toLong(),
          )

          debounceTimer?.start()
        }

        return false
      }
    })
  }

  override fun onResume() {
    super.onResume()
    setStatusBarColor(R.color.color_1A1A1C)
    binding?.searchView?.requestFocus()
  }

  fun showSearchResults(items: List<RecordingBundlesDto>) {
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    adapter = RecordingBundlesAdapter(this, this, items, true)
    // Exactly 10 results turns showLoadMore on; any other count leaves it off.
    adapter?.showLoadMore = items.size == 10
    binding?.recyclerView?.layoutManager = layoutManager
    binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
    binding?.recyclerView?.adapter = adapter
    val dividerItemDecoration = DividerItemDecoration(this, R.drawable.divider)
    binding?.recyclerView?.let { dividerItemDecoration.replaceIn(it) }
    scrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
    binding?.recyclerView?.addOnScrollListener(
        object : PaginationScrollListener(layoutManager) {
          override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
            // The loaded item count becomes the next offset: with 20 items loaded, the request
            // starts at 20.
            val recordingsSize: Int? = adapter?.items?.size ?: 0
            val mActivity = this@SearchMyWorkDetailActivity

            // Reads the live SearchView text, so a query edited since the first page is used for
            // later pages.
            val query = mActivity.binding?.searchView?.query.toString()
            viewModel?.fetchRecordings(
                bundleId,
                query,
                recordingsSize!!,
                false,
                null,
            )
          }
        }.also { scrollListener = it },
    )

    // Each call creates a new adapter, so its play requests are observed again with this activity
    // as lifecycle owner.
    adapter?.playRequests?.observe(
        this,
        RecordingVideoLauncher(this@SearchMyWorkDetailActivity),
    )
  }

  fun searchRecordings() {
    val mActivity = this
    // If binding or searchView is null, the query sent is the text "null", because Kotlin's
    // toString on null returns it.
    val query = mActivity.binding?.searchView?.query.toString()
    viewModel?.fetchRecordings(
        bundleId, query, 0,
        false, null
    )
  }

  companion object {
    const val initialOffset: Int = 0
    const val CLASS_INIT = 0
  }
}
