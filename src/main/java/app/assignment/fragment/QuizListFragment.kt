/*
 * Shows the quiz list behind a skeleton placeholder and fetches the first page on setup. Results
 * come back through observers on the view model's LiveData. isFilterApplied, selectedGroups and
 * selectedMediaType are set from an activity result and also read by QuizEndlessScrollListener, so
 * every fetch path shares one filter. Tapping a quiz opens either the result screen or the
 * instruction screen, depending on its status.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.lanlevia.app.App
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import app.audio.AppFlags
import com.lanlevia.app.R
import app.databinding.FilterTabsListBinding
import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.QuizAdapter
import app.ui.adapter.QuizAssignmentListener
import app.audio.core.AppUiHelper
import com.lanlevia.app.view.activity.QuizInstructionActivity
import com.lanlevia.app.view.activity.TestResultActivity
import app.viewmodel.AssignmentViewModel
import app.viewmodel.QuizFilterCallback
import app.viewmodel.QuizzesRefreshCallback

class QuizListFragment : LoadingFragment(), QuizAssignmentListener {

    companion object {

        const val FIRST_PAGE = 0
    }

    /**
     * Created in setupViews from the skeleton builder, wrapping the recycler before any data
     * arrives.
     */
    @JvmField var shimmerLoader: SkeletonScreen? = null
    @JvmField var binding2: FilterTabsListBinding? = null
    @JvmField var viewModel: AssignmentViewModel? = null
    @JvmField val pagingState = AppUiHelper()
    @JvmField var quizAdapter: QuizAdapter? = null
    /**
     * Only read here, by updateFilterButton. Nothing in this class sets it.
     */
    @JvmField var isEmpty = false
    /**
     * Written only by onActivityResult. Read by the reload paths here and by the scroll listener
     * when it fetches later pages.
     */
    @JvmField var isFilterApplied = false
    @JvmField var selectedGroups: ArrayList<String> = ArrayList()
    @JvmField var selectedMediaType: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_quizzes

    override fun setupViews() {

        // Assumes the base class inflated fragment_quizzes as a FilterTabsListBinding, or the cast
        // throws.
        binding2 = dataBinding as FilterTabsListBinding
        binding2?.placeholderView?.titleText?.text = getString(R.string.nothing_here_yet)
        binding2?.placeholderView?.messageText?.visibility = View.GONE
        binding2?.placeholderView?.retryButton?.setOnClickListener(ReloadClickListener(this))

        viewModel = ViewModelProvider(this)[AssignmentViewModel::class.java]
        // A new repository goes on the fragment-scoped view model each time setupViews runs, and
        // every fetch reaches the network through it.
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel!!.run {
            // The fragment is the lifecycle owner, so these observers stop getting updates once it
            // is destroyed.
            loading.observe(this@QuizListFragment, BooleanStateObserverC(this@QuizListFragment))
            error.observe(this@QuizListFragment, ErrorObserver2(this@QuizListFragment))
            quizzes.observe(this@QuizListFragment, ListAdapterObserver(this@QuizListFragment))
            archivedQuizzes.observe(this@QuizListFragment, PublishedListObserver(this@QuizListFragment))
        }

        val adapter = QuizAdapter(requireContext(), ArrayList<Quiz>())
        binding2?.viewRecycler?.adapter = adapter

        // The skeleton is bound after the real adapter is attached. show() returns the handle kept
        // in shimmerLoader.
        val skeletonBuilder = Skeleton.bind(binding2?.viewRecycler!!)
        skeletonBuilder.adapter(adapter)
        skeletonBuilder.load(R.layout.row_test_view_skelton)
        skeletonBuilder.shimmer(true)
        shimmerLoader = skeletonBuilder.show()

        // The first fetch is always unfiltered from offset 0, while the skeleton is still showing.
        loadQuizzes()
        binding2?.txtSearch?.text = getString(R.string.search_for_quiz)
        // This replaces the placeholder title set earlier in setupViews, so no_result_found is
        // what shows.
        binding2?.placeholderView?.titleText?.text = getString(R.string.no_result_found)
        binding2?.swipeContainer?.setOnRefreshListener(ReloadOnRefresh(this))
        binding2?.imgSearch?.setOnClickListener(OpenSearchQuizFromPanelClick(this))
        binding2?.txtSearch?.setOnClickListener(OpenSearchQuizClick(this))
        binding2?.clFilter?.setOnClickListener(OpenQuizFilterClick(this))
        // getDimension already returns pixels, so the size is applied in raw pixel units.
        binding2?.txtSearch?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.search_text_size)
        )
    }

    override fun onQuizSelected(model: Quiz) {
        // A completed quiz is stored on the app instance before the result screen opens with its
        // id and name. Any other status, null included, opens the instruction screen, which needs
        // a non-null contentId or this throws.
        if (model.quizStatus == "completed") {
            App.instance?.quiz = model.quiz
            val intent = Intent(context, TestResultActivity::class.java)
            intent.putExtra("QuizId",model.contentId)
            intent.putExtra("QuizName",model.name)
            startActivity(intent)
        } else {
            val intent = Intent(context, QuizInstructionActivity::class.java)
            intent.putExtra("isAssignment", false)
            intent.putExtra("CONTENT_ID", model.contentId!!)
            startActivity(intent)
        }
    }

    /**
     * Assignments are not listed here, so selecting one does nothing.
     */
    override fun onAssignmentsSelected(model: Assignments) = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with non-null data is handled. The filter fields are reset first,
        // so a new result fully replaces the old selection.
        if (requestCode == 200 && data != null){
            isFilterApplied = true
            selectedGroups.clear()
            selectedMediaType = ""
            // clearFilter turns filtering off and reloads the unfiltered first page. Otherwise
            // each dimension is set only when its flag is true, so a result with neither flag
            // still counts as filtered, with empty selections.
            if (data.getBooleanExtra("clearFilter", false)){
                isFilterApplied = false
                binding2?.imgFilter?.setImageResource(R.drawable.ic_filter)
                loadQuizzes()
            }else {
                binding2?.imgFilter?.setImageResource(R.drawable.ic_filter_selected)
                if (data.getBooleanExtra("isGroupSelected", false))
                    // When the flag is set, the matching extra must be present or this throws.
                    selectedGroups = data.getStringArrayListExtra("selectedGroupList")!!
                if (data.getBooleanExtra("isMediaTypeSelected", false))
                    selectedMediaType = data.getStringExtra("selectedMediaType")!!

                loadFilteredQuizzes()
            }
        }
    }

    /**
     * Refetches from offset 0 through the refresh callback, unlike the scroll listener's
     * item-count offset. It needs the same non-empty user list.
     */
    fun loadQuizzes() {
        val users = App.instance?.database?.userDao()?.getUserList()
        viewModel?.apply {
            val tenantUserId = users!![0].userTenantId!!
            bundleUploadRepository?.getQuizzes(tenantUserId, 0,
                QuizzesRefreshCallback(this)
            )
        }
    }

    /**
     * The filtered counterpart of loadQuizzes, starting at offset 0 with the current group and
     * media-type selections.
     */
    fun loadFilteredQuizzes() {
        val users = App.instance?.database?.userDao()?.getUserList()
        viewModel?.apply {
            val tenantUserId = users!![0].userTenantId!!
            bundleUploadRepository?.getQuizWithFilter(
                tenantUserId,
                0,
                selectedGroups,
                selectedMediaType,
                QuizFilterCallback(this)
            )
        }
    }

    /**
     * The filter panel shows exactly when there are no items, and the recycler only when there
     * are.
     */
    fun setEmptyState(hasItems: Boolean) {
        binding2?.llFilter?.isVisible = !hasItems
        binding2?.viewRecycler?.isVisible = hasItems
    }

    /**
     * Goes by isEmpty, not the adapter. On an empty list, the placeholder's retry button is hidden
     * while a filter is active and shown otherwise.
     */
    fun updateFilterButton() {
        if (isEmpty) {
            binding2?.llFilter?.visibility = View.VISIBLE
            if (isFilterApplied)
                binding2?.placeholderView?.retryButton?.visibility = View.GONE
            else
                binding2?.placeholderView?.retryButton?.visibility = View.VISIBLE
        }
        else
            binding2?.llFilter?.visibility = View.GONE
    }

    /**
     * Hiding and showing a fragment does not call onResume, so the status bar colour is restored
     * here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(R.color.color_1A1A1C)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        // A one-shot signal: reload in the current filter mode, then clear the flag so later
        // resumes skip the fetch until it is set again.
        if (AppFlags.isReady) {
            if (isFilterApplied)
                loadFilteredQuizzes()
            else
                loadQuizzes()
            AppFlags.isReady = false
        }
    }
}
