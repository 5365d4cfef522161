package app.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFeedsBinding
import app.ui.adapter.FeedAdapter
import app.ui.adapter.GroupAdapter
import app.audio.core.AppUiHelper
import app.audio.core.CoachMarkFinishListenerC
import app.audio.core.CompletionListener
import app.audio.core.PaginationScrollListener
import app.viewmodel.CatalogListCallback
import app.viewmodel.CatalogSecondListCallback
import app.viewmodel.CatalogThirdListCallback
import app.viewmodel.FeedViewModel
import app.viewmodel.NotificationCountCallback
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.repository.TenantRepository

class HomeFragment : BaseFragment() {

    var groupsLayoutManager: LinearLayoutManager? = null
    var feedsLayoutManager: LinearLayoutManager? = null
    var groupsAdapter: GroupAdapter? = null
    var feedsAdapter: FeedAdapter? = null
    var feedShimmer: c.g.a.d? = null
    var groupShimmer: c.g.a.d? = null
    var binding: FragmentFeedsBinding? = null
    var viewModel: FeedViewModel? = null
    var mayBeLaterUser = false
    var listHelper = AppUiHelper()
    var notificationPromptShown = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_feeds
    }

    override fun setupViews() {
        binding = viewDataBinding as FragmentFeedsBinding
        mayBeLaterUser = App.instance?.getUser()?.isMayBeLaterUser() == true
        applyWindowInsets(binding!!.llTop)
        // Individual, maybe-later and individual admin users have no groups row at all.
        if (App.instance?.getUser()?.isIndividualUser() == true || App.instance?.getUser()?.isMayBeLaterUser() == true || App.instance?.getUser()?.isIndividualAdminUser() == true) {
            binding?.llGroups?.visibility = View.GONE
        } else {
            binding?.layoutNoGroups?.ivPlaceholder?.setImageResource(R.drawable.ic_placeholder_default_category)
            binding?.layoutNoGroups?.tvMessage?.text = getString(R.string.nothing_here_yet)
            binding?.llGroupsStatus?.visibility = View.GONE
            binding?.flGroups?.visibility = View.VISIBLE
            binding?.rvGroups?.visibility = View.VISIBLE
            setUpGroupList()
            // An empty adapter backs the skeleton until showGroups swaps in one holding real
            // groups.
            val groupAdapter = GroupAdapter(requireActivity(), ArrayList<GroupDto>())
            binding?.rvGroups?.adapter = groupAdapter
            // Skeleton placeholder shown over the groups list while it loads
            val groupSkeleton = c.g.a.a.b(binding?.rvGroups)
            groupSkeleton.a_4 = groupAdapter
            groupSkeleton.d_3 = R.layout.row_groups_skelton
            groupSkeleton.c = true
            groupSkeleton.a(R.color.shimmer_color)
            groupShimmer = groupSkeleton.b()
        }
        binding?.layoutNoFeeds?.ivPlaceholder?.setImageResource(R.drawable.ic_placeholder_default_group)
        binding?.layoutNoFeeds?.tvMessage?.text = getString(R.string.nothing_here_yet)
        binding?.llFeedsStatus?.visibility = View.GONE
        binding?.flFeeds?.visibility = View.VISIBLE
        binding?.rvFeeds?.visibility = View.VISIBLE
        setUpFeedList()
        val feedAdapter = FeedAdapter(requireActivity(), ArrayList<FeedDto>(), requireActivity())
        binding?.rvFeeds?.adapter = feedAdapter
        // Skeleton placeholder shown over the feeds list while it loads
        val feedSkeleton = c.g.a.a.b(binding?.rvFeeds)
        feedSkeleton.a_4 = feedAdapter
        feedSkeleton.d_3 = R.layout.row_feeds_view_skelton
        feedSkeleton.c = true
        feedSkeleton.a(R.color.shimmer_color)
        feedShimmer = feedSkeleton.b()
        viewModel =
            ViewModelProvider(this).get(FeedViewModel::class.java)
        viewModel?.groupsLoaded?.observe(this, GroupsObserver(this))
        viewModel?.errorResponse?.observe(this, ErrorResponseObserver2(this))
        viewModel?.groupList?.observe(this, GroupListObserver(this))
        viewModel?.feedList?.observe(this, NewsListObserver(this))
        viewModel!!.itemsLoaded.observe(this, ItemsLoadedObserver(this))
        viewModel!!.refreshData.observe(this, RefreshObserver(this))
        viewModel?.badgeCount?.observe(this, BadgeCountObserver(this))
        App.instance?.vendor?.messageObserver?.observe(this, NotificationCountObserver(this))
        // Every request in fetchFeeds goes through tenantRepository with ?., so a request made
        // before this assignment is silently skipped.
        viewModel?.tenantRepository = TenantRepository()
        binding?.swipeRefresh?.setOnRefreshListener(RefreshListener(this))
        binding?.tvClear?.setOnClickListener(ClearButtonClick(this))
        binding?.ivNotification?.setOnClickListener(NotificationClickListener(this))
        hideBanner()
    }

    companion object {
        /**
         * Passed to getGroups in the same position as the paging offset, so 0 asks for the first
         * page.
         */
        const val DEFAULT_FLAG = 0
    }


    fun fetchFeeds() {
        if (App.instance?.getUser()?.isIndividualUser() == true || App.instance?.getUser()?.isMayBeLaterUser() == true || App.instance?.getUser()?.isIndividualAdminUser() == true) {
            viewModel?.let { model ->
                model.tenantRepository?.splUserFeeds(DEFAULT_FLAG, CatalogThirdListCallback(model))
            }
        } else {
            val user = App.instance?.database?.userDao()?.userList
            viewModel?.let { model ->
                val tenantId = user!![0].userTenantId!!
                model.groupsLoaded?.value = false
                model.tenantRepository?.getGroups(tenantId, DEFAULT_FLAG, CatalogListCallback(model))
            }
            // groupsAdapter is null until showGroups has run, so the first load passes a null
            // group list.
            viewModel?.let { model ->
                model.loadFeeds(false, user!![0].userTenantId!!,
                    groupsAdapter?.groupList)
            }

        }
        // Individual admin users still get the notification count; only maybe-later and individual
        // users skip it.
        if (!(App.instance?.getUser()?.isMayBeLaterUser() == true || App.instance?.getUser()?.isIndividualUser() == true)) {
            viewModel?.let { model ->
                model.tenantRepository?.notificationCount(NotificationCountCallback(model))
            }
        }
    }


    fun setUpFeedList() {
        feedsLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding?.rvFeeds?.layoutManager = feedsLayoutManager
        binding?.rvFeeds?.itemAnimator = DefaultItemAnimator()
    }


    fun showGroups(groups: List<GroupDto>) {
        setUpGroupList()
        groupsAdapter = GroupAdapter(requireActivity(), groups)
        // A full first page of exactly 10 groups is taken to mean more may exist; 7 groups, for
        // example, turns paging off.
        groupsAdapter?.hasMore = groups.size == 10
        binding?.rvGroups?.adapter = groupsAdapter
        binding?.rvGroups?.addOnScrollListener(object : PaginationScrollListener(groupsLayoutManager) {
            override fun onLoadMore(visibleThreshold: Int, firstVisibleItemPosition: Int) {
                // The next page starts after the groups already in the adapter: with 10 loaded,
                // the request uses offset 10.
                val offset = groupsAdapter?.items?.size ?: 0
                val user = App.instance?.database?.userDao()?.userList
                viewModel?.let { model ->
                    val tenantId = user!![0].userTenantId!!
                    model.tenantRepository?.getGroups(tenantId, offset, CatalogSecondListCallback(model))
                }

            }
        })
        groupsAdapter?.selectedGroup?.observe(this, GroupsSelectionObserver(this))
    }


    fun setUpGroupList() {
        groupsLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding?.rvGroups?.layoutManager = groupsLayoutManager
        binding?.rvGroups?.itemAnimator = DefaultItemAnimator()
        binding?.rvGroups?.addItemDecoration(
            HorizontalItemDecoration(20)
        )
    }

    fun showCoachMarks() {
        if (App.instance?.getUser()?.isMayBeLaterUser() == true ||
            App.instance?.getUser()?.isIndividualUser() == true
        ) {
            App.instance?.coachMarkInProgress = false
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isNotifications = false
            App.instance?.saveCoachMarks()
        }
        // Maybe-later and individual users reach this with isNotifications already false, so they
        // never get the notification prompt.
        if (App.instance?.coachMarks?.isNotifications == true) {
            // Flags are cleared and saved before the prompt appears, so it is shown once.
            // notificationPromptShown stays true until it finishes, which keeps the else branch
            // from marking coach marks completed early.
            notificationPromptShown = true
            App.instance?.coachMarkInProgress = true
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isNotifications = false
            App.instance?.saveCoachMarks()
            val activity = requireActivity()
            val primaryText = getString(R.string.primary_text_notification)
            val secondaryText = getString(R.string.secondary_text_notification)
            val focalColor = requireActivity().getColor(R.color.color_focal_prompt)
            val callback = object : CompletionListener {
                override fun onFinished() {
                    notificationPromptShown = false
                    App.instance?.coachMarkInProgress = false
                    App.instance?.coachMarksCompleted?.value = true
                }
            }
            // Tap target prompt pointing at the notification icon
            val prompt = x.a.a.a.i.e(activity)
            prompt.c_4 = (prompt.a_4 as x.a.a.a.h).a.findViewById(R.id.notification)
            prompt.b = prompt.c_4 != null
            prompt.s = true
            prompt.i = focalColor
            prompt.h = activity.getColor(R.color.color_background_prompt)
            prompt.u = true
            prompt.d = primaryText
            prompt.e = secondaryText
            prompt.r = CoachMarkFinishListenerC(callback)
            prompt.b()
        } else if (!notificationPromptShown) {
            App.instance?.coachMarkInProgress = false
            App.instance?.coachMarksCompleted?.value = true
        }
    }

    fun hideBanner() {
        if (App.instance?.getUser()?.isMayBeLaterUser() == true || App.instance?.getUser()?.isIndividualUser() == true) {
            binding?.layoutBanner?.visibility = View.GONE
        }
    }

    /**
     * Show and hide on a fragment do not call onResume, so the status bar colour and coach marks
     * are re-applied here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
            showCoachMarks()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
        // mayBeLaterUser is a snapshot taken in setupViews. A change since then refreshes the
        // banner and refetches. When the fragment is also visible, fetchFeeds runs twice in one
        // resume.
        if (!(App.instance?.getUser()?.isMayBeLaterUser() == mayBeLaterUser)) {
            mayBeLaterUser = App.instance?.getUser()?.isMayBeLaterUser() == true
            hideBanner()
            fetchFeeds()
        }
        // Feeds load and coach marks run only while this fragment is visible.
        if (!isHidden) {
            fetchFeeds()
            showCoachMarks()
        }
    }
}
