/*
 * Searches the signed-in user's assignments. initViews hides the placeholder, sets the texts,
 * creates AssignmentViewModel with its repository and observes its error and assignment data. It
 * also installs a query listener. Once a query is longer than two characters, the listener takes
 * the tenant id of the first stored user and calls the repository's searchAssignment. It passes an
 * AssignmentsRefreshCallback wrapping the view model. Clearing the query empties the list through
 * showResults. setEmptyState switches between the list and the placeholder. A tapped assignment
 * opens a completed or an instruction screen depending on its status.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.SearchView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlevia.app.R
import app.audio.core.AppUiHelper
import app.databinding.SearchListBinding2
import app.ui.adapter.AssignmentAdapter
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.QuizAssignmentListener
import app.ui.listener.SearchAssignmentCloseClickListener
import app.ui.listener.SearchAssignmentErrorConsumer
import app.ui.listener.SearchAssignmentListConsumer
import app.viewmodel.AssignmentsRefreshCallback
import app.viewmodel.AssignmentViewModel

import com.lanlevia.app.App
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.BundleUploadRepository

class SearchAssignmentActivity : BaseActivity(), QuizAssignmentListener {

    var binding5: SearchListBinding2? = null

    var appUiHelper = AppUiHelper()

    override fun initViews() {

        binding5 = viewDataBinding as SearchListBinding2

        // The placeholder starts hidden; setEmptyState shows it when there are no items.
        binding5?.placeholderView?.placeholderLayout?.setBackgroundColor(resources.getColor(R.color.color_1A1A1C, null))
        binding5?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding5?.placeholderView?.buttonView?.visibility = View.GONE
        binding5?.placeholderView?.messageText?.visibility = View.GONE
        binding5?.placeholderView?.titleText?.text = getString(R.string.no_result_found)
        binding5?.headingText?.text = getString(R.string.search_my_assignments)

        binding5?.searchView?.queryHint = getString(R.string.search_for_assignment)

        viewModel = ViewModelProvider(this).get(AssignmentViewModel::class.java)
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        viewModel!!.error.observe(this, SearchAssignmentErrorConsumer(this))
        viewModel!!.assignments.observe(this, SearchAssignmentListConsumer(this))

        binding5?.placeholderView?.messageText?.visibility = View.GONE
        binding5?.iconView?.setOnClickListener(SearchAssignmentCloseClickListener(this))

        binding5?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to SearchView's default behaviour; searching
            // happens only on text change.
            override fun onQueryTextSubmit(s: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // A null or empty query clears the list and skips the request; the placeholder's
                // visibility is left unchanged.
                if (TextUtils.isEmpty(s)) {
                    showResults(ArrayList())
                    return false
                }
                // search only once more than two characters are entered
                if ((s?.length ?: 0) > 2) {
                    // The user table is queried on every qualifying keystroke; at least one stored
                    // user with a non-null userTenantId is needed, or the assertions below throw.
                    val user = App.instance?.database?.userDao()?.getUserList()
                    val searchStr = binding5?.searchView?.query.toString()
                    // The text is read again from the SearchView and must not be blank, so three
                    // spaces pass the length check above but send no request.
                    if (!searchStr.isNullOrBlank() && searchStr.length > 2) {
                        val viewModel = this@SearchAssignmentActivity.viewModel
                        if (viewModel != null) {
                            val userTenantId = user!![0].userTenantId!!
                            // If the view model has no repository, the safe call skips the search
                            // silently.
                            viewModel.bundleUploadRepository?.searchAssignment(userTenantId, searchStr, AssignmentsRefreshCallback(viewModel))
                        }
                    }
                }
                return false
            }
        })
    }

    var viewModel: AssignmentViewModel? = null
    var adapter: AssignmentAdapter? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_quiz
    }

    override fun onQuizSelected(model: Quiz) {

    }

    override fun onAssignmentsSelected(model: Assignments) {
        // Only the exact string "completed" takes this branch; any other status, including null,
        // opens the instruction screen.
        if (model?.assignmentStatus == "completed") {
            val intent = Intent(this, CompletedAssignmentActivity::class.java)
            // contentId, bundleId and name are asserted non-null here and throw if missing.
            intent.putExtra("assignmentId", model!!.contentId!!)
            intent.putExtra("bundleId", model.bundleId!!)
            intent.putExtra("name", model.name!!)
            startActivity(intent)
        } else {
            val intent = Intent(this, AssignmentInstructionActivity::class.java)
            // This branch passes bundleId under both "contentId" and "originalBundleId", and
            // contentId under "assignmentId"; name, due date and instructions may be null.
            intent.putExtra("contentId", model.bundleId!!)
            intent.putExtra("assignmentId", model.contentId!!)
            intent.putExtra("originalBundleId", model.bundleId!!)
            intent.putExtra("name", model.name)
            intent.putExtra("dueDateTime", model.dateForAssignment)
            intent.putExtra("instructions", model.instructions)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // setting system bar color
        setStatusBarColor(R.color.color_1A1A1C)
        // The search field takes focus on every resume, not only the first.
        binding5?.searchView?.requestFocus()
    }

    /**
     * Each call builds a new adapter and layout manager. showLoadMore is true only for exactly 10
     * items, so 10 gives true while 9 or 11 give false.
     */
    fun showResults(list: List<Assignments>) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = AssignmentAdapter(this, list)
        adapter?.selectionHandler = this@SearchAssignmentActivity
        adapter?.showLoadMore = list.size == 10
        binding5?.recyclerView?.adapter = null
        binding5?.recyclerView?.layoutManager = layoutManager
        binding5?.recyclerView?.adapter = adapter
        val divider = DividerItemDecoration(this@SearchAssignmentActivity, R.drawable.divider)
        // The RecyclerView keeps decorations across calls, so this check stops a divider being
        // stacked on every search.
        if (binding5?.recyclerView?.itemDecorationCount == 0) {
            binding5?.recyclerView?.addItemDecoration(divider)
        }
    }

    /**
     * hasItems true shows the list and hides the placeholder; false does the reverse.
     */
    fun setEmptyState(hasItems: Boolean) {

        binding5?.placeholderView?.placeholderLayout?.visibility = if(hasItems) View.GONE else View.VISIBLE
        binding5?.recyclerView?.visibility = if(hasItems) View.VISIBLE else View.GONE
    }
}
