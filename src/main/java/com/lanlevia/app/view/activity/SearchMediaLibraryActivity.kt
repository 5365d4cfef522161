/*
 * Runs a search screen over the media library and over stories. Text typed in the SearchView is
 * held back by a SearchQueryTimer, then sent to searchStories or searchMediaLibrary, chosen by the
 * shared mediaType field. Both searches call a repository on the CmsViewModel with a callback that
 * carries the page. Results come back through observer classes that initViews registers with this
 * activity. showResults rebuilds the list, its divider and its pagination listener for each result
 * set. The current user's role decides which filter chips show and which search endpoint is
 * called. resetFilterTints and highlightFilter together mark a single chip as selected.
 */
package com.lanlevia.app.view.activity

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.SearchListBinding
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.CMSRepository
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.MediaLibraryAdapter3
import app.ui.adapter.StoryAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.ui.listener.SearchClearClickListener
import app.ui.listener.SearchCloseClickListener
import app.ui.listener.SearchFilterClickListener
import app.ui.listener.SearchMediaFilterAllListener
import app.ui.listener.SearchMediaFilterClickListener
import app.ui.listener.SearchMediaLibraryErrorObserver
import app.ui.listener.SearchMediaLibraryFilterClickListener
import app.ui.listener.SearchMediaLibraryLoadingObserver
import app.ui.listener.SearchMediaLibraryRefreshListener
import app.ui.listener.SearchMediaListObserver
import app.ui.listener.SearchMediaListObserver2
import app.ui.listener.SearchMediaResultObserver
import app.ui.listener.SearchResultsObserver
import com.lanlevia.app.view.custom.CustomTextView
import app.viewmodel.CmsViewModel
import app.viewmodel.PagedListCallback
import app.viewmodel.StoryCallback
import app.viewmodel.TeacherMediaCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class SearchMediaLibraryActivity() : BaseActivity(), LifecycleObserver {

    companion object {
        /**
         * Page index for a fresh search. Only a request for page 0 turns on the view model's
         * loading state.
         */
        const val FIRST_PAGE = 0
    }

    @JvmField var bindingView: SearchListBinding? = null
    private var viewModel: CmsViewModel? = null
    @JvmField var mediaAdapter: MediaLibraryAdapter3? = null
    /**
     * Quiet time in milliseconds before a typed query is searched. Each text change cancels the
     * running timer and starts a new one.
     */
    private val searchDelayMs = 500
    private var searchTimer: CountDownTimer? = null
    /**
     * Kept so that showResults can remove the previous listener before adding a new one. Otherwise
     * every result set would add another listener, and each one could trigger its own load-more
     * request.
     */
    private var scrollListener: PaginationScrollListener? = null
    // -2 searches stories, any other value filters the media library search
    @JvmField
    var mediaType = -1
    /**
     * Read from the "status" intent extra, with -1 as the default. A value of 2 switches the
     * header to the drafts title. It is also forwarded to the teacher media search and to the
     * story search.
     */
    private var status = -1
    @JvmField var pendingRequest: StoryAdapter? = null
    @JvmField var appUiHelper: AppUiHelper = AppUiHelper()

    override fun getLayoutId() = R.layout.activity_search

    override fun initViews() {
        bindingView = viewDataBinding as SearchListBinding
        status = intent.getIntExtra("status", -1)
        // Flag 0 is the legacy HTML mode. The small tag makes the hint text render smaller than
        // the query text.
        bindingView?.searchView?.queryHint = Html.fromHtml(
            "<small>"
                    + getString(R.string.search_for_music_video_article)
                    + "</small>", 0
        )
        // A student user gets the txtTitle chip and mediaType -1. Every other user starts on
        // mediaType 0 with the txtCount chip selected.
        val isIndividualParentUser = App.instance?.getCurrentUser()?.isStudent == true
        if (isIndividualParentUser) {
            bindingView?.txtTitle?.visibility = View.VISIBLE
            bindingView?.viewDivider?.visibility = View.VISIBLE
            bindingView?.txtStatus?.visibility = View.GONE
            bindingView?.viewBottom?.visibility = View.GONE
            mediaType = -1
        } else {
            bindingView?.txtTitle?.visibility = View.GONE
            bindingView?.viewDivider?.visibility = View.GONE
            mediaType = 0
            // Teachers and individual admin users get the status chip and a hint that also
            // mentions stories. Other users have the chip row's weightSum set to 3.
            if (App.instance?.getCurrentUser()?.isTeacher == true || App.instance?.getCurrentUser()?.isIndividualAdminUser == true) {
                bindingView?.txtStatus?.visibility = View.VISIBLE
                bindingView?.viewBottom?.visibility = View.VISIBLE
                bindingView?.searchView?.queryHint = Html.fromHtml(
                    "<small>"
                            + getString(R.string.search_for_music_video_article_stories)
                            + "</small>", 0
                )
            } else {
                bindingView?.llContent?.weightSum = 3f
            }
        }
        bindingView?.txtHeader?.text =
            if (status == 2) getString(R.string.search_my_drafts) else getString(R.string.search_my_library)
        // The tints are cleared first so that only the chip highlighted next looks selected.
        resetFilterTints()
        if (isIndividualParentUser) highlightFilter(bindingView!!.txtTitle) else highlightFilter(
            bindingView!!.txtCount
        )
        bindingView?.includeFooter?.apply {
            this.placeholderLayout.visibility = View.GONE
            this.buttonView.visibility = View.GONE
            this.messageText.visibility = View.GONE
            this.titleText.text = getString(R.string.no_result_found)
        }
        // Observers are attached before the repositories are assigned. No request can run until
        // the user types, so every search finds both repositories set.
        viewModel = ViewModelProvider(this).get(CmsViewModel::class.java)
        viewModel?.loading?.observe(this, SearchMediaLibraryLoadingObserver(this))
        viewModel?.error?.observe(this, SearchMediaLibraryErrorObserver(this))
        viewModel?.mediaSecondary?.observe(this, SearchMediaResultObserver(this))
        viewModel?.mediaPrimary?.observe(this, SearchMediaListObserver(this))
        viewModel?.storyPrimary?.observe(this, SearchResultsObserver(this))
        viewModel?.storySecondary?.observe(this, SearchMediaListObserver2(this))
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel?.cmsRepository = CMSRepository()
        bindingView?.includeFooter?.messageText?.visibility = View.GONE
        bindingView?.imgEmpty?.setOnClickListener(SearchCloseClickListener(this))
        bindingView?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submit searches at once, skipping the timer, but only when the query has more than
            // 2 characters. Returning false leaves SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if ((query?.length ?: 0) > 2) {
                    if (mediaType == -2)
                        searchStories(FIRST_PAGE)
                    else
                        searchMediaLibrary(FIRST_PAGE)
                }
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // An empty or null query replaces the list with an empty adapter. With 0 items,
                // the load-more footer stays hidden.
                if (TextUtils.isEmpty(query)) {
                    showResults(arrayListOf())
                    return false
                }
                // Cancelling first means only the last change within 500 ms runs a search. For
                // example, typing "abcd" quickly restarts the timer four times, and one search
                // runs 500 ms after the "d".
                if (searchTimer != null) searchTimer?.cancel()
                // Restart the delayed search after each change
                searchTimer = SearchQueryTimer(
                    query, this@SearchMediaLibraryActivity,
                    searchDelayMs.toLong()
                )
                searchTimer?.start()
                return false
            }
        })
        bindingView?.txtTitle?.setOnClickListener(SearchMediaFilterAllListener(this))
        bindingView?.txtCount?.setOnClickListener(SearchFilterClickListener(this))
        bindingView?.txtSubtitle?.setOnClickListener(SearchMediaLibraryFilterClickListener(this))
        bindingView?.txtEmptyMessage?.setOnClickListener(SearchMediaFilterClickListener(this))
        bindingView?.txtStatus?.setOnClickListener(SearchClearClickListener(this))
        bindingView?.swipeRefresh?.setOnRefreshListener(
            SearchMediaLibraryRefreshListener(this)
        )
        // When the caller asks to hide the filters, the chip row disappears and mediaType comes
        // from the intent, defaulting to -2 (stories). The hint is then picked per type: 0 songs,
        // 1 articles, 2 videos, -2 stories.
        if (intent.getBooleanExtra("isHideFilter", false)) {
            bindingView?.llContent?.visibility = View.GONE
            mediaType = intent.getIntExtra("mediaType", -2)
            highlightFilter(bindingView!!.txtStatus)
            bindingView?.txtHeader?.text = intent.getStringExtra("title")
            if (mediaType == 0) {
                bindingView?.searchView?.queryHint = getString(R.string.search_for_songs)
            } else if (mediaType == 1) {
                bindingView?.searchView?.queryHint = getString(R.string.search_for_articles)
            } else if (mediaType == 2) {
                bindingView?.searchView?.queryHint = getString(R.string.search_for_videos)
            } else if (mediaType == -2) {
                bindingView?.searchView?.queryHint = getString(R.string.search_for_stories)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The search field takes focus each time the screen resumes, so the user can type straight
        // away.
        bindingView?.searchView?.requestFocus()
    }

    fun searchMediaLibrary(page: Int) {
        val isIndividualParentUser = App.instance?.getCurrentUser()?.isStudent == true
        // The student branch reads the first stored user's userTenantId with !!. An empty user
        // list or a null tenant id throws here.
        val users = App.instance?.database?.userDao()?.getUserList()
        val query = bindingView?.searchView?.query.toString()
        // The query is read from the SearchView, not taken from the caller. A blank query or one
        // of 3 characters or fewer makes the call do nothing, so no loading state is shown.
        if (query.isNotBlank() && query.length > 2) {
            if (isIndividualParentUser) {
                val model = viewModel
                if (model != null) {
                    val userTenantId = users!![0].userTenantId!!
                    // Only the first page sets loading. Later pages, requested while scrolling,
                    // load without turning the loading state on.
                    if (page == 0) {
                        model.setLoading(true)
                    }
                    model.bundleUploadRepository?.getSearchMediaLibrary(
                        userTenantId,
                        query,
                        page,
                        mediaType,
                        PagedListCallback(model, page)
                    )
                }
            } else {
                val model = viewModel
                if (model != null) {
                    if (page == 0) {
                        model.setLoading(true)
                    }
                    // Non-student users hit the teacher endpoint, which also receives status. Its
                    // results return through TeacherMediaCallback rather than PagedListCallback.
                    model.bundleUploadRepository?.getSearchTeacherMediaLibrary(
                        query,
                        page,
                        mediaType,
                        status,
                        TeacherMediaCallback(model, page)
                    )
                }
            }
        }
    }

    /**
     * Stories go through cmsRepository instead of bundleUploadRepository. mediaType is not sent,
     * but status is, along with the same length and blank checks as the media search.
     */
    fun searchStories(page: Int) {
        val query = bindingView?.searchView?.query.toString()
        if (query.isNotBlank() && query.length > 2) {
            val model = viewModel
            if (model != null) {
                if (page == 0) {
                    model.setLoading(true)
                }
                model.cmsRepository?.teacherSearchStory(
                    query,
                    page,
                    status,
                    StoryCallback(model, page)
                )
            }
        }
    }

    /**
     * Each call builds a new adapter around the given list instead of appending to the old one. A
     * new layout manager is created too, and the new scroll listener is bound to it.
     */
    fun showResults(results: MutableList<MediaLibraryDto>) {
        val linearLayoutManager = LinearLayoutManager(applicationContext, 1, false)
        mediaAdapter = MediaLibraryAdapter3(this, results)
        // The load-more footer is shown only when the list holds exactly 10 items. For example, 9
        // or 11 results hide it.
        mediaAdapter?.showLoadMore = (results.size == 10)
        bindingView?.recyclerView?.setHasFixedSize(true)
        bindingView?.recyclerView?.layoutManager = linearLayoutManager
        bindingView?.recyclerView?.adapter = mediaAdapter
        val itemDecoration = DividerItemDecoration(
            this,
            R.drawable.divider
        )
        bindingView?.recyclerView?.let { itemDecoration.replaceIn(it) }
        // The old pagination listener is removed before the new one is added, so only one scroll
        // listener is ever active.
        scrollListener?.let { bindingView?.recyclerView?.removeOnScrollListener(it) }
        val newScrollListener = object :
            PaginationScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The page argument is ignored. The current item count is sent as the page
                // instead: with 10 items loaded, the next request asks for page 10, and with no
                // adapter it asks for page 0.
                searchMediaLibrary(page = mediaAdapter?.items?.size ?: 0)
            }
        }
        scrollListener = newScrollListener
        bindingView?.recyclerView?.addOnScrollListener(newScrollListener)
    }

    /**
     * Returns all five chips to the unselected look: a transparent background tint and text in
     * color_ffffff.
     */
    fun resetFilterTints() {
        val colorWhite = resources.getColor(android.R.color.transparent, null)
        bindingView?.txtTitle?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        bindingView?.txtSubtitle?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        bindingView?.txtCount?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        bindingView?.txtEmptyMessage?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        bindingView?.txtStatus?.backgroundTintList = ColorStateList.valueOf(colorWhite)
        val colorBlack = resources.getColor(R.color.color_ffffff, null)
        bindingView?.txtTitle?.setTextColor(ColorStateList.valueOf(colorBlack))
        bindingView?.txtSubtitle?.setTextColor(ColorStateList.valueOf(colorBlack))
        bindingView?.txtCount?.setTextColor(ColorStateList.valueOf(colorBlack))
        bindingView?.txtEmptyMessage?.setTextColor(ColorStateList.valueOf(colorBlack))
        bindingView?.txtStatus?.setTextColor(ColorStateList.valueOf(colorBlack))
    }

    /**
     * Marks one chip as selected with a color_ffffff background tint and color_000000 text.
     * Callers reset the other chips first.
     */
    fun highlightFilter(textView: CustomTextView) {
        val colorWhite = resources.getColor(R.color.color_ffffff, null)
        textView.backgroundTintList = ColorStateList.valueOf(colorWhite)
        val colorBlack = resources.getColor(R.color.color_000000, null)
        textView.setTextColor(ColorStateList.valueOf(colorBlack))
    }

}
