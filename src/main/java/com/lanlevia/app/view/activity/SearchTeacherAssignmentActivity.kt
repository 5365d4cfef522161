/*
 * Searches a teacher's assignments, filtered by a status read from the launching intent, and opens
 * the chosen one. initViews prepares the shared search layout, sets its heading by status, binds
 * an AssignmentListViewModel that has a new BundleUploadRepository, and observes its error,
 * submittedAssignments and overdueAssignments LiveData. Typing three or more characters calls
 * loadAssignments from offset zero. That method passes the first stored user's tenant id and id,
 * with the status and the query, to the view model. showAssignments rebuilds the adapter for each
 * list, routes taps by assignment status and adds a scroll listener that asks for the next page,
 * starting at the current item count.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListBinding2
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.TeacherAssignmentAdapter
import app.audio.core.AppUiHelper
import app.audio.core.PaginationScrollListener
import app.ui.listener.SearchTeacherAssignmentObserver
import app.ui.listener.SearchTeacherCloseListener
import app.ui.listener.SearchTeacherErrorObserver
import app.ui.listener.SearchTeacherObserver
import app.viewmodel.AssignmentListViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.custom.CustomTextView

class SearchTeacherAssignmentActivity: BaseActivity() {
    /**
     * Null until initViews runs; every later use goes through ?., so calls made before binding do
     * nothing.
     */
    @JvmField var binding: SearchListBinding2? = null
    var viewModel: AssignmentListViewModel? = null
    @JvmField
    var adapter: TeacherAssignmentAdapter? = null
    val appUiHelper = AppUiHelper()
    /**
     * initViews overwrites this from the intent, and a missing extra gives 2; only 1 counts as
     * published for the heading and hint.
     */
    private var status = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_search_quiz
    }

    override fun initViews() {
        binding = viewDataBinding as SearchListBinding2

        // The same status is sent with every load request, so one instance of this screen searches
        // only one status.
        status = intent.getIntExtra("status", 2)

        binding?.placeholderView?.placeholderLayout?.setBackgroundColor(
            resources.getColor(
                R.color.color_1A1A1C,
                null
            )
        )

        // The placeholder starts hidden, and only its title is used, so its button and message are
        // hidden too.
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderView?.buttonView?.visibility = View.GONE
        binding?.placeholderView?.messageText?.visibility = View.GONE

        binding?.placeholderView?.titleText?.text = getString(R.string.no_result_found)

        // Status 1 shows the published heading; any other value, including the default 2, shows
        // the drafts heading.
        findViewById<CustomTextView>(R.id.txtHeading)?.text = if(status == 1) getString(R.string.search_published_assignments) else getString(R.string.search_my_assignments_drafts)
        // The heading size is set in density-independent pixels, so it is 17dp.
        findViewById<CustomTextView>(R.id.txtHeading)?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        findViewById<SearchView>(R.id.searchView)?.queryHint = if(status == 1) getString(R.string.search_published_assignments) else getString(R.string.search_my_assignments_drafts)

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = this.let { ViewModelProvider(it).get(AssignmentListViewModel::class.java) }
        // Set before any load, because loadAssignments calls loadAssignmentList on this same view
        // model instance.
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        viewModel!!.error.observe(this, SearchTeacherErrorObserver(this))
        viewModel!!.submittedAssignments.observe(this, SearchTeacherAssignmentObserver(this))
        viewModel!!.overdueAssignments.observe(this, SearchTeacherObserver(this))


        binding?.placeholderView?.messageText?.visibility = View.GONE

        // Close Search Button
        binding?.iconView?.setOnClickListener(SearchTeacherCloseListener(this))
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                if (TextUtils.isEmpty(newText)) {
                    // An empty or null query clears the list at once instead of keeping stale
                    // results.
                    showAssignments(ArrayList<Assignments>())
                    return false
                }

                // More than two characters are required; the text is then read again and blank
                // text, such as three spaces, is skipped.
                if ((newText?.length ?: 0) > 2) {
                    val searchText = binding?.searchView?.query.toString()
                    if (!searchText.isBlank() && searchText.length > 2) {
                        // A new query always starts from offset 0.
                        loadAssignments(INITIAL_OFFSET, searchText)
                    }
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

    /**
     * Shared by typing and scrolling. It reads the stored users on every call and uses the first
     * user's tenant id and id, so at least one user with a tenant id must exist, or the !! throws.
     */
    fun loadAssignments(offset: Int, searchText: String) {
        val userList = App.getInstance()?.database?.userDao()?.getUserList()
        viewModel?.let {
            val userTenantId = userList!![0].userTenantId!!
            it.loadAssignmentList(
                userTenantId,
                userList[0].id,
                offset,
                status,
                searchText
            )
        }
    }

    /**
     * Runs once per result list and builds a new adapter each time, so the click and scroll wiring
     * below is redone for that adapter.
     */
    fun showAssignments(assignmentList: List<Assignments>) {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = TeacherAssignmentAdapter(this, assignmentList)
        // The load-more row appears only when exactly ten assignments came back.
        adapter!!.showLoadMore = assignmentList.size == 10
        // Inside apply, adapter refers to the RecyclerView's own adapter, so the old adapter is
        // detached before the new layout manager and adapter are set.
        binding?.recyclerView?.apply { adapter = null }
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter

        adapter?.onAssignmentClick = {
            if((it!!).status == 2) {
                val intent = Intent(
                    this,
                    AssignmentInstructionActivity::class.java
                )
                intent.putExtra("contentId", it.bundleId!!)
                intent.putExtra("assignmentId", it.id!!)
                intent.putExtra("originalBundleId", it.bundleId!!)
                intent.putExtra("name", it.name)
                intent.putExtra("dueDateTime", it.dateForAssignment)
                intent.putExtra("instructions", it.instructions)
                intent.putExtra("isAssignmentReviewFlow", true)
                this.startActivity(intent)
            } else {
                val name = it.name!!
                val id = it.id!!
                val intent = Intent(
                        this@SearchTeacherAssignmentActivity,
                        AssignmentUserActivity::class.java
                )
                intent.putExtra("assignmentName", name)
                intent.putExtra("assignmentId", id)
                this@SearchTeacherAssignmentActivity.startActivity(intent)
            }
        }

        val dividerItemDecoration =
            DividerItemDecoration(this, R.drawable.divider)
        // Checked because this runs for every list, and dividers would stack without the count
        // check.
        if (binding?.recyclerView?.itemDecorationCount == 0)
            binding?.recyclerView?.addItemDecoration(dividerItemDecoration)



        // Pagination
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // fetch new records
                val offset = adapter?.items?.size ?: 0
                // More is requested only when the count is a multiple of ten: 20 items loads from
                // offset 20, while 17 items means the last page was short, so nothing is
                // requested.
                if(offset%10 ==0)
                // The current SearchView text is used, so each page follows whatever query is
                // typed now.
                loadAssignments(offset, binding?.searchView?.query.toString())
            }
        })
    }

    /**
     * true shows the list and hides the placeholder; false hides the list and shows the "no result
     * found" placeholder.
     */
    fun setLoading(loading: Boolean) {

        if(loading) {
            binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        } else {
            binding?.placeholderView?.placeholderLayout?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }

}
