/*
 * Runs a text search over a teacher's quizzes, either published ones or drafts depending on the
 * status extra, and shows the results in a paged list. initViews reads that status, titles the
 * screen, connects the view model's LiveData to observers and forwards query changes to
 * searchQuizzes, which asks the view model for results on behalf of the first stored user. Result
 * lists reach the screen through setupRecyclerView, which rebuilds the adapter and attaches a
 * scroll listener that asks for more items near the end. The view model must be created in
 * initViews before searchQuizzes can send anything.
 */
package com.lanlevia.app.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.custom.CustomTextView
import app.databinding.SearchListBinding2
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.TeacherQuizAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.ui.listener.SearchQuizSelectObserver
import app.ui.listener.SearchTeacherQuizCloseClickListener
import app.ui.listener.SearchTeacherQuizErrorObserver
import app.ui.listener.SearchTeacherQuizObserver
import app.ui.listener.SearchTeacherQuizObserver2
import app.ui.listener.SearchTeacherQuizResultObserver
import app.ui.listener.TeacherQuizObserver
import app.viewmodel.TeacherQuizViewModel

class SearchTeacherQuizActivity : BaseActivity() {

    companion object {

        /**
         * Passed when a new query starts; later requests pass the number of items already loaded
         * instead.
         */
        const val FIRST_PAGE = 0

        // Searches only once the query text is longer than two characters
        fun searchQuizzes(activity: SearchTeacherQuizActivity, page: Int) {
            // Reads the query currently in the box rather than the changed text, so the length
            // check below applies to whatever is shown at call time.
            val searchText = activity.binding?.searchView?.query.toString()
            if (!searchText.isNullOrBlank() && searchText.length > 2) {
                // At least one user must be stored, since the first row supplies both the tenant
                // id and the user id sent with the request.
                val users = App.instance?.database?.userDao()?.getUserList()
                if (activity.viewModel != null)
                    activity.viewModel!!.loadTeacherQuiz(
                        page.toInt(),
                        users!![0].userTenantId!!,
                        users[0].id,
                        searchText,
                        activity.status!!
                    )
            }

        }
    }

    /**
     * Exposed as plain public fields, which searchQuizzes reads directly from the activity
     * instance.
     */
    @JvmField var binding: SearchListBinding2? = null
    @JvmField
    var viewModel: TeacherQuizViewModel? = null
    @JvmField
    var adapter: TeacherQuizAdapter? = null
    val appUiHelper = AppUiHelper()
    /**
     * 1 selects published quizzes and any other value selects drafts; initViews replaces it with
     * the launching intent's extra.
     */
    var status: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_search_quiz
    }

    override fun initViews() {
        binding = viewDataBinding as SearchListBinding2
        status = intent.getIntExtra("status", 1)

        binding?.placeholderView?.placeholderLayout?.setBackgroundColor(
            resources.getColor(
                R.color.color_1A1A1C,
                null
            )
        )
        // The placeholder starts hidden and only ever shows a "no result" title, with its button
        // and message kept hidden.
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderView?.buttonView?.visibility = View.GONE
        binding?.placeholderView?.messageText?.visibility = View.GONE
        binding?.placeholderView?.titleText?.text = getString(R.string.no_result_found)
        val heading: CustomTextView? = findViewById(R.id.txtHeading)
        heading?.text = getString(R.string.search_my_quizzes)

        val heading2: CustomTextView? = findViewById(R.id.txtHeading)

        // This sets the same view again, so the status-based title replaces the one set just
        // above.
        heading2?.text = if (status == 1)
            getString(R.string.search_published_quizzes)
        else getString(R.string.search_my_quiz_drafts)

        val searchView: SearchView? = findViewById(R.id.searchView)
        searchView?.queryHint = if (status == 1)
            getString(R.string.search_published_quizzes)
        else getString(R.string.search_my_quiz_drafts)

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this)[TeacherQuizViewModel::class.java]
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        // Each LiveData is observed with this activity as lifecycle owner, so callbacks stop once
        // it is destroyed.
        viewModel?.loading?.observe(this, SearchTeacherQuizObserver2(this))
        viewModel?.error?.observe(this, SearchTeacherQuizErrorObserver(this))
        viewModel?.quizzes?.observe(this, SearchTeacherQuizResultObserver(this))

        viewModel?.archivedQuizzes?.observe(this, SearchTeacherQuizObserver(this))
        viewModel?.selectedQuiz?.observe(this, TeacherQuizObserver(this))
        binding?.placeholderView?.messageText?.visibility = View.GONE

        binding?.iconView?.setOnClickListener(SearchTeacherQuizCloseClickListener(this))

        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(searchText: String?): Boolean {
                // An empty query clears the list by installing an adapter with no items; one or
                // two characters trigger nothing.
                if (TextUtils.isEmpty(searchText)) {
                    setupRecyclerView(ArrayList<Quiz>())
                } else {
                    if (searchText!!.length > 2) {
                        searchQuizzes(this@SearchTeacherQuizActivity, FIRST_PAGE)
                    }
                }
                // Returning false leaves the SearchView's own handling in place.
                return false
            }

            override fun onQueryTextSubmit(searchText: String?): Boolean {
                return false
            }
        })
    }


    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        // Gives the search box focus each time the screen returns to the foreground.
        binding?.searchView?.requestFocus()
    }


    /**
     * While loading, the placeholder is hidden and the list shown; otherwise it is the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        binding?.placeholderView?.placeholderLayout?.visibility =
            if (isLoading) View.GONE else View.VISIBLE
        binding?.recyclerView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setupRecyclerView(searchItems: List<Quiz>) {
        val linearLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter replaces the old one on every call, so the selection observer below is
        // attached only to the new adapter.
        adapter = TeacherQuizAdapter(this, searchItems)
        // A full page of 10 quizzes means more may follow
        adapter!!.showLoadMore = searchItems.size == 10
        adapter?.selectedQuiz?.observe(this, SearchQuizSelectObserver(this))

        val itemDecoration =
            DividerItemDecoration(this, R.drawable.divider)
        // Removes earlier dividers so that repeated calls don't stack them.
        binding?.recyclerView?.let { rv ->
            while (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
        }
        binding?.recyclerView?.addItemDecoration(itemDecoration)

        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = adapter
        // Drops the previous pagination listener so that only one listener requests more items.
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.addOnScrollListener(object : PaginationScrollListener(
            linearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // For example, 20 loaded items send 20 as the page argument, while 15 items skip
                // the request because the last page was short.
                val listCount = adapter?.items?.size ?: 0
                // Only request more while every loaded page was full
                if (listCount % 10 == 0)
                    searchQuizzes(this@SearchTeacherQuizActivity, listCount)
            }
        })
    }
}
