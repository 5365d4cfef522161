/*
 * Shows the signed-in user's assignments in a list, with search, filter, pull-to-refresh and a
 * placeholder for an empty result. setupViews registers observer objects built around this
 * fragment on the view model's loading, error, assignments and pendingAssignments LiveData, lays a
 * shimmering skeleton over the list and requests the first page. Every request goes through the
 * view model's BundleUploadRepository, keyed by the tenant id of the first stored user. A request
 * is either unfiltered or carries the group and media-type choices that onActivityResult stores.
 * onResume reloads, keeping the current filter, only when AppFlags.isEnabled is set, and then
 * clears that flag.
 */
package app.ui.fragment

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.audio.AppFlags
import app.assignment.fragment.*
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.databinding.FilterTabsListBinding
import app.ui.adapter.AssignmentAdapter
import app.ui.adapter.QuizAssignmentListener
import app.audio.core.AppUiHelper
import app.viewmodel.AssignmentViewModel
import app.viewmodel.AssignmentsListCallback
import app.viewmodel.SongListCallback
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.activity.AssignmentInstructionActivity
import com.lanlevia.app.view.activity.CompletedAssignmentActivity

class AssignmentsFragment : LoadingFragment(),
    QuizAssignmentListener {

    /**
     * Typed view of dataBinding, cast in setupViews; it stays null until then, which is why every
     * access uses safe calls.
     */
    @JvmField var binding9: FilterTabsListBinding? = null
    @JvmField var viewModel: AssignmentViewModel? = null
    @JvmField var assignmentAdapter: AssignmentAdapter? = null
    /**
     * Read by updateFilterButton when it chooses what the empty state shows.
     */
    @JvmField var isEmpty: Boolean = false
    /**
     * True after a filter result arrives for request 200 and false after one clears it; it chooses
     * between the filtered and unfiltered reload in onResume and hides the retry button.
     */
    @JvmField var isFilterApplied: Boolean = false
    @JvmField val emptyStateHelper = AppUiHelper()
    /**
     * Both selections are reset on every filter result, so an empty list or empty string means
     * that part of the filter was not chosen.
     */
    @JvmField var selectedGroups = ArrayList<String>()
    @JvmField var selectedMediaType = ""
    @JvmField var skeleton: SkeletonScreen? = null

    companion object {
        /**
         * Serves both as the index of the user row read from the database and as the starting
         * offset passed to the repository.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_quizzes

    override fun setupViews() {
        // LoadingFragment.onCreateView has already inflated dataBinding from getLayoutId before
        // onViewCreated calls setupViews, so this cast sees the inflated binding.
        binding9 = dataBinding as FilterTabsListBinding
        binding9?.placeholderView?.titleText?.text = getString(R.string.nothing_here_yet)
        binding9?.placeholderView?.messageText?.visibility = View.GONE

        binding9?.placeholderView?.retryButton?.setOnClickListener(ToggleClickListener(this))
        viewModel = ViewModelProvider(this).get(AssignmentViewModel::class.java)
        viewModel?.setBundleUploadRepository(BundleUploadRepository())
        // Observers are registered before loadAssignments runs, so the first response reaches
        // them; they are tied to this fragment's lifecycle.
        viewModel!!.loading.observe(this, AssignmentStateObserver(this))
        viewModel!!.error.observe(this, ErrorResponseObserver(this))
        viewModel!!.assignments.observe(this, AssignmentListObserver(this))
        viewModel!!.pendingAssignments.observe(this, AssignmentPagingObserver(this))

        // The list starts empty, and the same adapter instance is handed to the skeleton below.
        val adapter = AssignmentAdapter(requireContext(), ArrayList<Assignments>())
        binding9?.viewRecycler?.adapter = adapter

        // Skeleton placeholder rows shown over the list while it loads
        val skeletonBuilder = Skeleton.bind(binding9?.viewRecycler!!)
        skeletonBuilder.adapter(adapter)
        skeletonBuilder.load(R.layout.row_test_view_skelton)
        skeletonBuilder.shimmer(true)
        skeleton = skeletonBuilder.show()
        // The first page is requested only after the skeleton is showing, so placeholder rows
        // cover the list until data arrives.
        loadAssignments()
        binding9?.txtSearch?.text = getString(R.string.search_for_assignment)
        binding9?.placeholderView?.titleText?.text = getString(R.string.no_result_found)

        binding9?.imgSearch?.setOnClickListener(SearchAssignmentClickListener2(this))
        binding9?.txtSearch?.setOnClickListener(SearchAssignmentClickListener(this))

        binding9?.swipeContainer?.setOnRefreshListener(RefreshListener(this))

        binding9?.clFilter?.setOnClickListener(AssignmentFilterClickListener(this))
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing that value
        // as sp would scale it a second time.
        binding9?.txtSearch?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.search_text_size)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 200 carries the filter result; a result without data is ignored and leaves
        // the current filter and list unchanged.
        if (requestCode == 200 && data != null) {
            isFilterApplied = true
            // Old selections are dropped before the new ones are read, so a group missing from
            // this result does not linger from the previous one.
            selectedGroups.clear()
            selectedMediaType = ""
            // clearFilter takes precedence over the other extras: the icon reverts and the
            // unfiltered list is reloaded.
            if (data.getBooleanExtra("clearFilter", false)) {
                isFilterApplied = false
                binding9?.imgFilter?.setImageResource(R.drawable.ic_filter)
                loadAssignments()
            } else {
                binding9?.imgFilter?.setImageResource(R.drawable.ic_filter_selected)
                if (data.getBooleanExtra("isGroupSelected", false)) {
                    // Each selection is read only when its flag is true, and its extra must then
                    // be present or the !! throws.
                    selectedGroups = data.getStringArrayListExtra("selectedGroupList")!!
                }
                if (data.getBooleanExtra("isMediaTypeSelected", false)) {
                    selectedMediaType = data.getStringExtra("selectedMediaType")!!
                }
                loadFilteredAssignments()
            }
        }
    }

    /**
     * With hasItems true the list shows and llFilter hides; with false, for example after an empty
     * result, llFilter shows and the list is gone.
     */
    fun setLoadingState(hasItems: Boolean) {
        binding9?.llFilter?.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding9?.viewRecycler?.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    fun loadAssignments() {
        val user: List<User>? = App.instance?.database?.userDao()?.getUserList()
        viewModel?.let { vm ->
            val userTenantId = user?.get(DEFAULT_INDEX)!!.userTenantId!!
            // Results are handed to an AssignmentsListCallback built on the view model.
            vm.bundleUploadRepository?.getAssignmentsList(
                userTenantId,
                DEFAULT_INDEX,
                AssignmentsListCallback(vm)
            )
        }

    }

    fun loadFilteredAssignments() {
        val user: List<User>? = App.instance?.database?.userDao()?.getUserList()
        viewModel?.let { vm ->
            val userTenantId = user?.get(DEFAULT_INDEX)!!.userTenantId!!
            // Same user lookup as loadAssignments, but it also sends the stored groups and media
            // type and hands the results to a SongListCallback.
            vm.bundleUploadRepository?.getAssignmentWithFilter(
                userTenantId,
                DEFAULT_INDEX,
                selectedGroups,
                selectedMediaType,
                SongListCallback(vm)
            )
        }
    }

    /**
     * The retry button on the placeholder shows only when the list is empty and no filter is
     * applied.
     */
    fun updateFilterButton() {
        if (isEmpty) {
            binding9?.llFilter?.visibility = View.VISIBLE
            if (isFilterApplied) {
                binding9?.placeholderView?.retryButton?.visibility = View.GONE
            } else {
                binding9?.placeholderView?.retryButton?.visibility = View.VISIBLE
            }
        } else binding9?.llFilter?.visibility = View.GONE
    }

    /**
     * super runs first, so the base class's colour is replaced by color_1A1A1C each time this
     * screen is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) setStatusBarColor(R.color.color_1A1A1C)
    }

    override fun onAssignmentsSelected(model: Assignments) {
        // Only the exact status "completed" opens the result screen; any other status, null
        // included, opens the instructions screen.
        if (model.assignmentStatus == "completed") {
            val intent = Intent(requireContext(), CompletedAssignmentActivity::class.java)
            intent.putExtra("assignmentId", model.contentId!!)
            intent.putExtra("bundleId", model.bundleId!!)
            intent.putExtra("name", model.name!!)
            startActivity(intent)
        } else {
            val intent = Intent(context, AssignmentInstructionActivity::class.java)
            // The instructions screen receives bundleId under both contentId and originalBundleId,
            // and contentId under assignmentId.
            intent.putExtra("contentId", model.bundleId!!)
            intent.putExtra("assignmentId", model.contentId!!)
            intent.putExtra("originalBundleId", model.bundleId!!)
            intent.putExtra("name", model.name)
            intent.putExtra("dueDateTime", model.dateForAssignment)
            intent.putExtra("instructions", model.instructions)
            startActivity(intent)
        }
    }

    override fun onQuizSelected(model: Quiz) {
    }

    override fun onResume() {
        super.onResume()
        // Set after super, which has just applied color_474B64, so this colour is the one that
        // stays.
        setStatusBarColor(R.color.color_1A1A1C)
        // AppFlags.isEnabled works as a one-shot reload request: it is cleared right after the
        // reload, so later resumes do not fetch again.
        if (AppFlags.isEnabled) {
            if (isFilterApplied) loadFilteredAssignments()
            else loadAssignments()
            AppFlags.isEnabled = false
        }

    }
}
