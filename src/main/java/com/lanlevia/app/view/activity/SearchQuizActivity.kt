/*
 * Lets a user search their quizzes by name and open one. initViews sets up the shared search
 * layout, hides the empty-result placeholder, binds an AssignmentViewModel that has a new
 * BundleUploadRepository, and observes its error and quizzes LiveData. Each query change of three
 * or more characters calls searchQuiz on that repository with the first stored user's tenant id,
 * and clearing the text empties the list. showQuizzes rebuilds the adapter for every result set,
 * and setLoading switches between the list and the placeholder. onQuizSelected sends a tapped quiz
 * to its result screen or its instruction screen.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListBinding2
import app.ui.adapter.DividerItemDecoration
import app.ui.adapter.QuizAdapter
import app.ui.adapter.QuizAssignmentListener
import app.audio.core.AppUiHelper
import app.ui.listener.CloseSearchQuizListener
import app.ui.listener.SearchQuizErrorObserver
import app.ui.listener.SearchQuizResultObserver
import app.viewmodel.AssignmentViewModel
import app.viewmodel.RecordingListCallback
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.BundleUploadRepository

class SearchQuizActivity: BaseActivity(), QuizAssignmentListener {

    /**
     * Null until initViews runs; later uses go through ?., so a call made before binding does
     * nothing.
     */
    @JvmField var binding: SearchListBinding2? = null
    var viewModel: AssignmentViewModel? = null
    var adapter: QuizAdapter? = null
    val appUiHelper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_search_quiz
    }

    override fun initViews() {
        // The base class inflates getLayoutId(), so binding2 holds an SearchListBinding2
        // here.
        binding = viewDataBinding as SearchListBinding2

        binding?.placeholderView?.placeholderLayout?.setBackgroundColor(
            resources.getColor(
                R.color.color_1A1A1C,
                null
            )
        )

        // The placeholder starts hidden, and only its title is used, so its button and message are
        // hidden as well.
        binding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        binding?.placeholderView?.buttonView?.visibility = View.GONE
        binding?.placeholderView?.messageText?.visibility = View.GONE


        binding?.placeholderView?.titleText?.text = getString(R.string.no_result_found)
        binding?.headingText?.text = getString(R.string.search_my_quizzes)

        binding?.searchView?.queryHint = getString(R.string.search_for_quiz)

        // ViewModelProvider scopes the view model to this activity, so it is reused across
        // configuration changes instead of being recreated.
        viewModel = this.let { ViewModelProvider(it).get(AssignmentViewModel::class.java) }
        // The repository must be set before any search, because the query listener reaches
        // searchQuiz through viewModel.bundleUploadRepository and the ?. call skips the search
        // while that is null.
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        viewModel!!.error.observe(this, SearchQuizErrorObserver(this))
        viewModel!!.quizzes.observe(this, SearchQuizResultObserver(this))


        binding?.placeholderView?.messageText?.visibility = View.GONE

        // Close Search Button
        binding?.iconView?.setOnClickListener(CloseSearchQuizListener(this))
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false leaves submit handling to SearchView's default; the search runs
            // while the user types instead.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // An empty or null query shows an empty list rather than keeping the old results.
                if (TextUtils.isEmpty(newText)) {
                    showQuizzes(ArrayList<Quiz>())
                    return false
                }

                    // A search needs at least three characters: "ab" does nothing, while "abc"
                    // sends a request.
                    if ((newText?.length ?: 0) > 2) {
                        val userList = App.getInstance()?.database?.userDao()?.getUserList()
                        // The query is read again from the SearchView and blank text is rejected,
                        // so three spaces pass the length check above but send no request.
                        val searchText = binding?.searchView?.query.toString()
                        if (!searchText.isBlank() && searchText.length > 2) {
                            viewModel?.let {
                                // Needs at least one stored user with a tenant id; with none, the
                                // !! operators throw.
                                val userTenantId = userList!![0].userTenantId!!
                                it.bundleUploadRepository?.searchQuiz(
                                    userTenantId,
                                    searchText,
                                    RecordingListCallback(it)
                                )
                            }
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
     * Each call replaces the whole list with a new adapter instead of updating the existing one.
     */
    fun showQuizzes(quizzes: List<Quiz>) {

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = QuizAdapter(this, quizzes)
        adapter!!.pendingLoader = this
        // The load-more row appears only when exactly ten quizzes came back, so 9 or 11 results
        // show none.
        adapter!!.showLoadMore = quizzes.size == 10
        // Inside apply, adapter refers to the RecyclerView's own adapter, so this detaches the old
        // one before the new layout manager and adapter are set.
        binding?.recyclerView?.apply { adapter = null }
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(this, R.drawable.divider)
        // This runs for every result set, so the count check keeps the divider from being added
        // again and stacking.
        if (binding?.recyclerView?.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        }

    }

    override fun onQuizSelected(quiz: Quiz) {
        // Only the exact status "completed" opens the results; any other value, including null,
        // opens the instructions.
        if(quiz.quizStatus == "completed") {
            // The selected quiz's quiz value is stored on the App instance before the result
            // screen starts.
            App.getInstance()?.quiz = quiz.quiz
            val intent = Intent(this, TestResultActivity::class.java)
            intent.putExtra("QuizId", quiz.contentId)
            intent.putExtra("QuizName", quiz.name)
            startActivity(intent)
        } else {
            val intent = Intent(this, QuizInstructionActivity::class.java);
            intent.putExtra("isAssignment", false)
            // contentId must be non-null, or the !! throws before navigation.
            intent.putExtra("CONTENT_ID", quiz.contentId!!)
            startActivity(intent)
        }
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

    override fun onAssignmentsSelected(assignment: Assignments) {
    }

    companion object {
        private const val INITIAL_OFFSET = 0
    }
}
