/*
 * Searches the first stored user's original bundles while the user types. Typing restarts a 500 ms
 * timer and submitting searches at once, but only for queries longer than two characters.
 * searchMyWork then requests offset 0 through the view model's repository. Results, loading and
 * errors come back through the observers registered in initViews. showSearchResults rebuilds the
 * list with a pager whose onLoadMore asks for further pages from the adapter's item count.
 * initViews must run first, because it creates the view model and repository that both search
 * paths use.
 */
package com.lanlevia.app.view.activity

import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.SearchListBinding
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.OriginalWorkAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.ui.listener.SearchErrorListener
import app.ui.listener.SearchMyWorkCloseListener
import app.ui.listener.SearchMyWorkLoadingObserver
import app.ui.listener.SearchMyWorkObserver
import app.ui.listener.SearchMyWorkResultObserver
import app.ui.listener.SearchRefreshListener
import app.viewmodel.OriginalBundlesCallback
import app.viewmodel.OriginalBundlesViewModel
import app.viewmodel.SongListCallbackWithRefresh
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class SearchMyWorkActivity : BaseActivity(), LifecycleObserver {

  @JvmField var binding: SearchListBinding? = null
  private var viewModel: OriginalBundlesViewModel? = null
  @JvmField var adapter: OriginalWorkAdapter? = null
  /**
   * Defaults to true when the preference key is absent, and becomes false if no preferences helper
   * is returned; only the logged-out case changes the search hint.
   */
  private var isLoggedIn = true
  override fun getLayoutId(): Int {
    return R.layout.activity_search
  }

  private val debounceDelayMs = 500 // Debounce delay in milliseconds
  /**
   * Kept so that each keystroke, or clearing of the query, can cancel the pending search before it
   * fires.
   */
  private var debounceTimer: CountDownTimer? = null
  @JvmField val appUiHelper = AppUiHelper()
  override fun initViews() {
    binding = viewDataBinding as SearchListBinding
    binding?.llContent?.visibility = View.GONE
    binding?.includeFooter?.apply {
      placeholderLayout?.visibility = View.GONE
      buttonView?.visibility = View.GONE
      messageText?.visibility = View.GONE
      titleText?.text = getString(R.string.no_result_found)
    }
    binding?.txtHeader?.text = getString(R.string.search_my_work)
    isLoggedIn = SharedPrefsHelper.getInstance(this)?.get("KeyUserLogin", true) ?: false
    if (!isLoggedIn)
      binding?.searchView?.setQueryHint(
          Html.fromHtml(
              "<small>" + getString(R.string.search_song_artist) + "</small>",
              Html.FROM_HTML_MODE_LEGACY,
          ),
      )
    viewModel = ViewModelProvider(this).get(OriginalBundlesViewModel::class.java)
    viewModel!!.loading.observe(this, SearchMyWorkLoadingObserver(this))
    viewModel!!.error.observe(this, SearchErrorListener(this))
    viewModel!!.archivedBundles.observe(this, SearchMyWorkObserver(this))
    viewModel!!.bundles.observe(this, SearchMyWorkResultObserver(this))
    // Both search paths reach the repository through ?., so without this assignment they would
    // skip the request silently.
    viewModel?.repository = BundleUploadRepository()

    binding?.swipeRefresh?.setOnRefreshListener(SearchRefreshListener(this))
    binding?.imgEmpty?.setOnClickListener(SearchMyWorkCloseListener(this))
    binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting skips the timer: "ab" is ignored while "abc" searches at once. Returning
        // false keeps the SearchView's default submit handling.
        if ((query?.length ?: 0) > 2) {
          searchMyWork(true)
        }
        return false
      }

      override fun onQueryTextChange(query: String?): Boolean {
        // Clearing the box cancels any pending timed search and shows an empty list, so no timer
        // fires for the old text.
        if (TextUtils.isEmpty(query)) {
          debounceTimer?.cancel()
          showSearchResults(ArrayList())

        } else {
          // Restart the debounce timer so the search runs only after typing pauses
          debounceTimer?.cancel()
          // The timer checks the length of the query captured here, but searchMyWork reads the
          // SearchView's live text when the timer fires.
          debounceTimer = SearchMyWorkActivitySearchTimer(
              query, this@SearchMyWorkActivity,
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

  fun showSearchResults(items: List<RecordingOriginalBundlesDto>) {
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    adapter = OriginalWorkAdapter(this, items as MutableList<RecordingOriginalBundlesDto>)
    // A page of exactly 10 items is taken to mean more may follow; 9 items turns showLoadMore off.
    adapter?.showLoadMore = items.size == 10
    binding?.recyclerView?.layoutManager = layoutManager
    binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
    binding?.recyclerView?.adapter = adapter
    val dividerItemDecoration = DividerItemDecoration(this, R.drawable.divider)
    // Dividers are added only when the list has none, so repeated calls do not stack them.
    if (binding?.recyclerView?.itemDecorationCount == 0) {
      binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
    }
    binding?.recyclerView?.addOnScrollListener(
        object : PaginationScrollListener(layoutManager) {
          override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
            // The loaded item count is the next offset: with 10 items shown, the next request
            // starts at 10.
            val recordingsSize: Int? = adapter?.items?.size ?: 0
            val mActivity = this@SearchMyWorkActivity
            val user = App.instance?.database?.userDao()?.getUserList()
            val query = mActivity.binding?.searchView?.query.toString()
            val model = mActivity.viewModel
            if (model != null) {
              // Needs at least one stored user; an empty or null list or a null tenant id makes
              // this throw.
              val userTenantId = user?.get(0)?.userTenantId!!
              model.repository?.getRecordingsOriginalBundles(
                  userTenantId,
                  query,
                  recordingsSize!!,
                  OriginalBundlesCallback(model),
              )
            }
          }
        },
    )
  }

  fun searchMyWork(showProgressBar: Boolean) {
    val mActivity = this
    val user = App.instance?.database?.userDao()?.getUserList()
    // If binding or searchView is null, Kotlin's toString on null makes the query the text "null".
    val query = mActivity.binding?.searchView?.query.toString()
    val model = viewModel
    if (model != null) {
      val userTenantId = user?.get(0)?.userTenantId!!
      // The caller decides whether the progress state is posted; both query paths here pass true.
      model.loading.postValue(showProgressBar)
      model.repository?.getRecordingsOriginalBundles(
          userTenantId,
          query,
          0,
          SongListCallbackWithRefresh(model),
      )
    }
  }

  companion object {
    const val initialOffset: Int = 0
    const val DEFAULT_STATE = 0
  }
}
