/*
 * Shows a teacher's quiz list filtered by quizStatus, where 2 means published by the teacher and 1
 * by the university. setupViews hides unused header views, prepares the placeholder, observes
 * TeacherQuizViewModel, puts an empty adapter under a skeleton and requests page 0.
 * onActivityResult with request code 200 reads the filter extras, recomputes quizStatus, and
 * redoes the title, placeholder, adapter and first-page load. QuizPaginationListener calls
 * loadQuizzes for later pages.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.audio.core.AppUiHelper
import app.databinding.SearchScreenBinding
import app.ui.adapter.TeacherAssignmentAdapter
import app.ui.adapter.TeacherQuizAdapter
import app.viewmodel.TeacherQuizViewModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.activity.SearchTeacherQuizActivity

class TeacherQuizSearchFragment : LoadingFragment(), View.OnClickListener {

    companion object {
        const val INITIAL_PAGE = 0
    }

    @JvmField var viewModel: TeacherQuizViewModel? = null
    @JvmField var binding7: SearchScreenBinding? = null
    @JvmField var isLoading = false
    /**
     * QuizPaginationListener reads this to count loaded items. setupAdapter does not assign it,
     * and a null value there counts as zero items.
     */
    @JvmField var adapter: TeacherQuizAdapter? = null
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField val searchState = AppUiHelper()
    @JvmField var selectedMediaType: String? = "PublishedByMe"
    // 2: published by me, 1: published by university
    var quizStatus = 2

    override fun getLayoutId(): Int = R.layout.fragment_teacher_assignment

    override fun setupViews() {
        binding7 = dataBinding as SearchScreenBinding
        binding7?.logoImage?.visibility = View.GONE
        binding7?.filterSongsText?.visibility = View.GONE
        binding7?.backButton?.visibility = View.GONE
        binding7?.filterAllText?.visibility = View.GONE
        setupEmptyState()

        viewModel = ViewModelProvider(this).get(TeacherQuizViewModel::class.java)
        viewModel?.setBundleUploadRepository(BundleUploadRepository())

        // Every observer follows this fragment's lifecycle and receives the fragment. selectedQuiz
        // is observed through a safe call, while the other LiveData use !!.
        viewModel!!.loading.observe(this, BooleanStateObserver(this))
        viewModel!!.error.observe(this, ErrorObserver(this))

        viewModel!!.quizzes.observe(this, AssignmentSearchObserver(this))
        viewModel!!.archivedQuizzes.observe(this, AssignmentSearchListObserver(this))
        viewModel?.selectedQuiz?.observe(this, QuizResultObserver(this))


        // The skeleton is up before loadQuizzes runs, and the title is set only after the request
        // is sent.
        setupAdapter()
        loadQuizzes(INITIAL_PAGE)

        updateSearchTitle()

        // Overrides the placeholder title that setupEmptyState set above.
        binding7?.placeholderView?.titleText?.text = getString(R.string.no_result_found)
        binding7?.filterArticlesText?.setOnClickListener(this)
        binding7?.filterArticlesText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_text_size))
        binding7?.swipeRefresh?.setOnRefreshListener(RefreshFirstPageOnRefresh(this))
        binding7?.rootLayout?.setOnClickListener(MediaFilterClickListener2(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && data != null) {
            // The status is reset before the extras are read, so clearFilter true, a missing type
            // or an unmatched string all keep 2. For example, "PublishedByUniversity" with
            // clearFilter false gives 1.
            quizStatus = 2
            val clearFilter = data.getBooleanExtra("clearFilter", false)
            selectedMediaType = data.getStringExtra("selectedMediaType")

            if (clearFilter) {
                binding7?.searchIcon?.setImageResource(R.drawable.ic_filter)
            } else {
                binding7?.searchIcon?.setImageResource(R.drawable.ic_filter_selected)
                when (selectedMediaType) {
                    "PublishedByMe" -> quizStatus = 2
                    "PublishedByUniversity" -> quizStatus = 1
                }
            }

            // Rebuilds from scratch: a new adapter replaces the old rows, setupEmptyState restores
            // the "nothing here yet" title, and loading restarts at page 0.
            updateSearchTitle()
            setupEmptyState()
            setupAdapter()
            loadQuizzes(INITIAL_PAGE)
        }
    }

    fun updateSearchTitle() {
        // Only 1 picks the published-quizzes title; every other value falls back to drafts.
        binding7?.filterArticlesText?.text = if (quizStatus == 1) {
            getString(R.string.search_published_quizzes)
        } else {
            getString(R.string.search_my_quiz_drafts)
        }
    }

    fun toggleLoading(hasItems: Boolean) {
        // hasItems decides which one of optionsLayout and the RecyclerView is visible, so exactly
        // one of them shows.
        binding7?.optionsLayout?.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding7?.recyclerView?.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers hide/show transactions, which do not trigger onResume.
        if (!hidden) setStatusBarColor(R.color.color_1A1A1C)
    }

    override fun onClick(view: View?) {
        // The more icon and the title both open the quiz search screen with the current
        // quizStatus.
        if (view?.id == binding7?.moreIcon?.id || view?.id == binding7?.filterArticlesText?.id) {
            startActivity(
                Intent(requireContext(), SearchTeacherQuizActivity::class.java).apply {
                    putExtra("status", quizStatus)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    fun loadQuizzes(page: Int) {
        // Uses the first stored user. The list must be non-null and non-empty and its userTenantId
        // non-null, or the !! and [0] throw. page is the first argument to loadTeacherQuiz, and
        // the fourth argument is always null.
        val userList = App.instance?.database?.userDao()?.getUserList()
        viewModel?.let {
            val userTenantId = userList!![0].userTenantId
            it.loadTeacherQuiz(page, userTenantId!!, userList[0].id, null, quizStatus)
        }
    }

    fun setupAdapter() {
        // The list is backed by a TeacherAssignmentAdapter of Assignments. It is built fresh on
        // each call and not kept in the adapter field.
        val listAdapter = TeacherAssignmentAdapter(requireContext(), ArrayList<Assignments>())
        binding7?.recyclerView?.adapter = listAdapter

        // bind needs a non-null RecyclerView. show() puts shimmering row_test_view_skelton rows in
        // place of the real adapter, and the returned screen is stored.
        val builder = Skeleton.bind(binding7?.recyclerView!!)
        builder.adapter(listAdapter)
        builder.load(R.layout.row_test_view_skelton)
        builder.shimmer(true)
        skeletonScreen = builder.show()
    }

    fun setupEmptyState() {
        binding7?.placeholderView?.placeholderLayout?.setBackgroundColor(resources.getColor(R.color.color_1A1A1C, null))
        binding7?.placeholderView?.titleText?.text = getString(R.string.nothing_here_yet)
        binding7?.placeholderView?.messageText?.visibility = View.GONE
        // RetryClick is attached even though the next step hides the button.
        binding7?.placeholderView?.retryButton?.setOnClickListener(RetryClick(this))

        binding7?.placeholderView?.retryButton?.visibility = View.GONE
    }
}
