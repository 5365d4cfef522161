/*
 * Shows a teacher's assignment list, filtered to items published by the teacher (status 2) or by
 * the university (status 1). setupViews binds the layout, observes AssignmentListViewModel, puts
 * an empty adapter under a shimmering skeleton and requests page 0. assignmentStatus is the shared
 * filter: onActivityResult recomputes it from the returned extras and then redoes the title,
 * placeholder, adapter and first-page load, while onClick passes it to the search screen.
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
import app.viewmodel.AssignmentListViewModel
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.activity.SearchTeacherAssignmentActivity

class TeacherAssignmentSearchFragment : LoadingFragment(), View.OnClickListener {

    companion object {
        const val INITIAL_PAGE = 0
    }

    @JvmField var viewModel: AssignmentListViewModel? = null
    @JvmField var binding5: SearchScreenBinding? = null
    @JvmField var adapter: TeacherAssignmentAdapter? = null
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField val searchState = AppUiHelper()
    // 2: published by me, 1: published by university
    var assignmentStatus = 2
    /**
     * Compared only against "PublishedByMe" and "PublishedByUniversity" in onActivityResult, and
     * it becomes null when the result lacks that extra.
     */
    @JvmField var selectedMediaType: String? = "PublishedByMe"

    override fun getLayoutId(): Int = R.layout.fragment_teacher_assignment

    override fun setupViews() {
        // Assigned before anything else, because every helper reaches its views through binding5.
        binding5 = dataBinding as SearchScreenBinding
        setupEmptyState()
        viewModel = ViewModelProvider(this).get(AssignmentListViewModel::class.java)
        viewModel?.setBundleUploadRepository(BundleUploadRepository())

        // Each observer follows this fragment's lifecycle and is given the fragment itself.
        viewModel!!.loading.observe(this, HomeToggleObserver(this))
        viewModel!!.error.observe(this, ErrorHideObserver(this))

        viewModel!!.overdueAssignments.observe(this, RecyclerSetupObserver(this))
        viewModel!!.submittedAssignments.observe(this, ListUpdateObserver(this))

        binding5?.logoImage?.visibility = View.GONE
        binding5?.filterSongsText?.visibility = View.GONE
        binding5?.backButton?.visibility = View.GONE
        binding5?.filterAllText?.visibility = View.GONE
        updateSearchTitle()
        binding5?.filterArticlesText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.search_text_size))
        // The adapter and skeleton are in place before the first request is sent.
        setupAdapter()
        loadAssignments(INITIAL_PAGE)
        // Replaces the "nothing here yet" title set by setupEmptyState. A later setupEmptyState
        // call in onActivityResult puts that title back.
        binding5?.placeholderView?.titleText?.text = getString(R.string.no_result_found)

        binding5?.filterArticlesText?.setOnClickListener(this)
        binding5?.swipeRefresh?.setOnRefreshListener(HomeRefreshListener(this))
        binding5?.rootLayout?.setOnClickListener(MediaFilterClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && data != null) {
            // The status is reset first, so a cleared filter, a null type or an unknown string all
            // keep 2. Only "PublishedByUniversity" with clearFilter false gives 1.
            assignmentStatus = 2
            val clearFilter = data.getBooleanExtra("clearFilter", false)
            selectedMediaType = data.getStringExtra("selectedMediaType")

            if (clearFilter) {
                binding5?.searchIcon?.setImageResource(R.drawable.ic_filter)
            } else {
                binding5?.searchIcon?.setImageResource(R.drawable.ic_filter_selected)
                when (selectedMediaType) {
                    "PublishedByMe" -> assignmentStatus = 2
                    "PublishedByUniversity" -> assignmentStatus = 1
                }
            }
            // The fresh adapter drops the old rows, and loading restarts at INITIAL_PAGE with the
            // new status.
            updateSearchTitle()
            setupEmptyState()
            setupAdapter()
            loadAssignments(INITIAL_PAGE)
        }
    }

    fun updateSearchTitle() {
        // Status 1 picks the published title; 2 or any other value picks the drafts title.
        binding5?.filterArticlesText?.text = if (assignmentStatus == 1) {
            getString(R.string.search_published_assignments)
        } else {
            getString(R.string.search_my_assignments_drafts)
        }
    }

    fun setupEmptyState() {
        binding5?.placeholderView?.placeholderLayout?.setBackgroundColor(resources.getColor(R.color.color_1A1A1C, null))
        binding5?.placeholderView?.titleText?.text = getString(R.string.nothing_here_yet)
        binding5?.placeholderView?.messageText?.visibility = View.GONE
        // The retry button gets its listener here but is hidden on the next line.
        binding5?.placeholderView?.retryButton?.setOnClickListener(HomeRefreshClickListener(this))
        binding5?.placeholderView?.retryButton?.visibility = View.GONE
    }

    fun setupAdapter() {
        // Every call builds a new, empty adapter, and it is not stored in the adapter field.
        val listAdapter = TeacherAssignmentAdapter(requireContext(), ArrayList<Assignments>())
        binding5?.recyclerView?.adapter = listAdapter

        // The !! throws if the binding or RecyclerView is null. show() puts shimmering
        // row_test_view_skelton rows in place of the real adapter, and the returned screen is kept
        // in skeletonScreen.
        val builder = Skeleton.bind(binding5?.recyclerView!!)
        builder.adapter(listAdapter)
        builder.load(R.layout.row_test_view_skelton)
        builder.shimmer(true)
        skeletonScreen = builder.show()
    }

    fun loadAssignments(page: Int) {
        // Tenant and user id come from the first row of the local user table. The !! and [0] throw
        // if that list is null or empty, and nothing is requested when viewModel is null.
        val userList = App.instance?.database?.userDao()?.getUserList()
        viewModel?.let {
            val userTenantId = userList!![0].userTenantId
            it.loadAssignmentList(
                userTenantId, userList[0].id, page, assignmentStatus, null
            )
        }
    }

    /**
     * true shows the RecyclerView and hides optionsLayout; false does the reverse.
     */
    fun toggleLoading(hasItems: Boolean) {
        binding5?.optionsLayout?.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding5?.recyclerView?.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide/show transaction does not call onResume, so the status bar color is applied again
        // here.
        if (!hidden) setStatusBarColor(R.color.color_1A1A1C)
    }

    override fun onClick(view: View?) {
        // Both the more icon and the title open the search screen, passing the current status as
        // "status".
        if (view?.id == binding5?.moreIcon?.id || view?.id == binding5?.filterArticlesText?.id) {
            startActivity(
                Intent(requireContext(), SearchTeacherAssignmentActivity::class.java).apply {
                    putExtra("status", assignmentStatus)
                }
            )
        }
    }
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }
}
