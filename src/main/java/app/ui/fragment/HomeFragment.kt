/*
 * Builds the home screen: a horizontal group strip and a vertical feed list, each first covered by
 * a shimmer skeleton and wired to a FeedViewModel whose LiveData streams are observed by helper
 * observer classes. setupViews must run first, because it sets binding and viewModel, and every
 * later method reads them through nullable calls. fetchFeeds picks the data path by user kind.
 * Individual, maybe-later and individual-admin users get a single feed request, while other users
 * load groups by tenant id and then feeds filtered by the selected group ids. onResume and
 * onHiddenChanged refresh the screen and drive the one-time notification coach mark, whose
 * progress is shared through flags on App.
 */
package app.ui.fragment

import app.ui.adapter.GridSpacingItemDecoration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NotificationsBinding
import app.assignment.fragment.*
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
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

class HomeFragment : LoadingFragment() {

    var groupsLayoutManager: LinearLayoutManager? = null
    var feedsLayoutManager: LinearLayoutManager? = null
    /**
     * Stays null until showGroups builds an adapter from loaded groups. The empty GroupAdapter
     * made in setupViews is not stored here, so fetchFeeds passes null selectedIds on the first
     * load.
     */
    @JvmField var groupsAdapter: GroupAdapter? = null
    @JvmField var feedsAdapter: FeedAdapter? = null
    @JvmField var feedShimmer: SkeletonScreen? = null
    @JvmField var groupShimmer: SkeletonScreen? = null
    @JvmField var binding: NotificationsBinding? = null
    @JvmField var viewModel: FeedViewModel? = null
    /**
     * Snapshot of the current user's maybe-later flag, taken in setupViews. onResume compares it
     * with the live value, so a change in that status triggers a new fetch.
     */
    var mayBeLaterUser = false
    @JvmField var listHelper = AppUiHelper()
    /**
     * True from the moment the notification prompt is shown until its completion callback runs. It
     * keeps showCoachMarks from clearing coachMarkInProgress while the prompt is still open.
     */
    var notificationPromptShown = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_feeds
    }

    override fun setupViews() {
        binding = dataBinding as NotificationsBinding
        mayBeLaterUser = App.instance?.getCurrentUser()?.isMayBeLaterUser == true
        applyWindowInsets(binding!!.llTop)
        // Individual, maybe-later and individual-admin users lose the whole groups row. Everyone
        // else gets an empty placeholder and a group list with its own skeleton.
        if (App.instance?.getCurrentUser()?.isIndividualUser == true || App.instance?.getCurrentUser()?.isMayBeLaterUser == true || App.instance?.getCurrentUser()?.isIndividualAdminUser == true) {
            binding?.llGroups?.visibility = View.GONE
        } else {
            binding?.groups?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_category)
            binding?.groups?.txtLabel?.text = getString(R.string.nothing_here_yet)
            binding?.llExtra?.visibility = View.GONE
            binding?.flGroups?.visibility = View.VISIBLE
            binding?.groupRecycler?.visibility = View.VISIBLE
            setUpGroupList()
            // An empty adapter is set and handed to the skeleton before any data arrives;
            // showGroups later replaces it with a filled one.
            val groupAdapter = GroupAdapter(requireActivity(), ArrayList<GroupDto>())
            binding?.groupRecycler?.adapter = groupAdapter
            // Skeleton placeholder shown over the groups list while it loads
            val groupSkeleton = Skeleton.bind(binding?.groupRecycler!!)
            groupSkeleton.adapter(groupAdapter)
            groupSkeleton.load(R.layout.row_groups_skelton)
            groupSkeleton.shimmer(true)
            groupSkeleton.color(R.color.shimmer_color)
            groupShimmer = groupSkeleton.show()
        }
        binding?.feeds?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_group)
        binding?.feeds?.txtLabel?.text = getString(R.string.nothing_here_yet)
        binding?.llFilters?.visibility = View.GONE
        binding?.flFeeds?.visibility = View.VISIBLE
        binding?.feedRecycler?.visibility = View.VISIBLE
        setUpFeedList()
        val feedAdapter = FeedAdapter(requireActivity(), ArrayList<FeedDto>(), requireActivity())
        binding?.feedRecycler?.adapter = feedAdapter
        // Skeleton placeholder shown over the feeds list while it loads
        val feedSkeleton = Skeleton.bind(binding?.feedRecycler!!)
        feedSkeleton.adapter(feedAdapter)
        feedSkeleton.load(R.layout.row_feeds_view_skelton)
        feedSkeleton.shimmer(true)
        feedSkeleton.color(R.color.shimmer_color)
        feedShimmer = feedSkeleton.show()
        viewModel =
            ViewModelProvider(this).get(FeedViewModel::class.java)
        // Each observer is tied to the fragment's lifecycle, so it receives updates only while the
        // fragment is active.
        viewModel?.loading?.observe(this, BooleanObserver(this))
        viewModel?.error?.observe(this, ErrorResponseObserver2(this))
        viewModel?.groups?.observe(this, GroupListObserver(this))
        viewModel?.feeds?.observe(this, NewsListObserver(this))
        viewModel!!.archivedFeeds.observe(this, ItemsLoadedObserver(this))
        viewModel!!.archivedGroups.observe(this, RefreshObserver(this))
        viewModel?.unreadCount?.observe(this, BadgeCountObserver(this))
        App.instance?.pubnub?.getMessageObserver()?.observe(this, NotificationCountObserver(this))
        // fetchFeeds and the paging listener reach the repository through model.repository, so
        // neither does anything useful before this line has run.
        viewModel?.repository = TenantRepository()
        binding?.swipeContainer?.setOnRefreshListener(RefreshListener2(this))
        binding?.txtUnselectAll?.setOnClickListener(ClearButtonClick(this))
        binding?.notification?.setOnClickListener(NotificationClickListener(this))
        hideBanner()
    }

    companion object {
        /**
         * Passed to getGroups in the same position where onLoadMore passes the paging offset, so 0
         * asks for the first page of groups.
         */
        const val DEFAULT_FLAG = 0
    }


    fun fetchFeeds() {
        // Individual-admin users take this branch but are not excluded by the notification-count
        // check below, so they still get an unread count.
        if (App.instance?.getCurrentUser()?.isIndividualUser == true || App.instance?.getCurrentUser()?.isMayBeLaterUser == true || App.instance?.getCurrentUser()?.isIndividualAdminUser == true) {
            viewModel?.let { model ->
                model.repository?.splUserFeeds(DEFAULT_FLAG, CatalogThirdListCallback(model))
            }
        } else {
            // Requires at least one stored user row with a non-null tenant id. The first row's
            // tenant id is used for both the group request and the feed request.
            val user = App.instance?.database?.userDao()?.getUserList()
            viewModel?.let { model ->
                val tenantId = user!![0].userTenantId!!
                model.loading.value = false
                model.repository?.getGroups(tenantId, DEFAULT_FLAG, CatalogListCallback(model))
            }
            // loadFeeds receives the current group selection, which is null until showGroups has
            // created groupsAdapter.
            viewModel?.let { model ->
                model.loadFeeds(false, user!![0].userTenantId!!,
                    groupsAdapter?.selectedIds)
            }

        }
        if (!(App.instance?.getCurrentUser()?.isMayBeLaterUser == true || App.instance?.getCurrentUser()?.isIndividualUser == true)) {
            viewModel?.let { model ->
                model.repository?.notificationCount(NotificationCountCallback(model))
            }
        }
    }


    fun setUpFeedList() {
        feedsLayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding?.feedRecycler?.layoutManager = feedsLayoutManager
        binding?.feedRecycler?.itemAnimator = DefaultItemAnimator()
    }


    fun showGroups(groups: List<GroupDto>) {
        setUpGroupList()
        groupsAdapter = GroupAdapter(requireActivity(), groups)
        // A load-more item appears only when exactly 10 groups arrive, taking a full page to mean
        // more may exist: 10 groups shows it, 7 hides it.
        groupsAdapter?.showLoadMore = groups.size == 10
        binding?.groupRecycler?.adapter = groupsAdapter
        // Each call adds a new listener, so earlier ones are removed first. Otherwise every old
        // listener would fire onLoadMore as well.
        binding?.groupRecycler?.clearOnScrollListeners()
        binding?.groupRecycler?.addOnScrollListener(object : PaginationScrollListener(groupsLayoutManager) {
            override fun onLoadMore(visibleThreshold: Int, firstVisibleItemPosition: Int) {
                // The offset is the number of groups the adapter already holds; with 10 loaded,
                // the next request starts at 10.
                val offset = groupsAdapter?.items?.size ?: 0
                val user = App.instance?.database?.userDao()?.getUserList()
                viewModel?.let { model ->
                    val tenantId = user!![0].userTenantId!!
                    model.repository?.getGroups(tenantId, offset, CatalogSecondListCallback(model))
                }

            }
        })
        // A new adapter brings a new selectionLiveData, so the selection observer is attached
        // again on every call.
        groupsAdapter?.selectionLiveData?.observe(this, UserListObserver(this))
    }


    fun setUpGroupList() {
        groupsLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding?.groupRecycler?.layoutManager = groupsLayoutManager
        binding?.groupRecycler?.itemAnimator = DefaultItemAnimator()
        // Both setupViews and showGroups call this method; the count check keeps the 20 spacing
        // from being added once per call.
        if (binding?.groupRecycler?.itemDecorationCount == 0) {
            binding?.groupRecycler?.addItemDecoration(
                GridSpacingItemDecoration(20)
            )
        }
    }

    fun showCoachMarks() {
        // Maybe-later and individual users have the notification coach mark switched off and
        // saved, so the branch below is skipped for them.
        if (App.instance?.getCurrentUser()?.isMayBeLaterUser == true ||
            App.instance?.getCurrentUser()?.isIndividualUser == true
        ) {
            App.instance?.coachMarkInProgress = false
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isNotifications = false
            App.instance?.saveCoachMarks()
        }
        if (App.instance?.coachMarks?.isNotifications == true) {
            // The flags are cleared and saved before the prompt is shown, so the prompt appears at
            // most once even if it is never completed.
            notificationPromptShown = true
            App.instance?.coachMarkInProgress = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isNotifications = false
            App.instance?.saveCoachMarks()
            val activity = requireActivity()
            val primaryText = getString(R.string.primary_text_notification)
            val secondaryText = getString(R.string.secondary_text_notification)
            val focalColor = requireActivity().getColor(R.color.color_focal_prompt)
            val callback = object : CompletionListener {
                // Handed to the prompt through CoachMarkFinishListenerC. It ends the coach-mark
                // phase and sets connectivityStateData to true.
                override fun onComplete() {
                    notificationPromptShown = false
                    App.instance?.coachMarkInProgress = false
                    App.instance?.connectivityStateData?.value = true
                }
            }
            // Tap target prompt pointing at the notification icon
            val prompt = MaterialTapTargetPrompt.Builder(activity)
            prompt.setTarget(R.id.notification)
            // Touches on the focal area go to the prompt, and auto-dismiss lets the prompt close
            // itself.
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(activity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerC(callback))
            prompt.show()
        } else if (!notificationPromptShown) {
            App.instance?.coachMarkInProgress = false
            App.instance?.connectivityStateData?.value = true
        }
    }

    fun hideBanner() {
        // Only maybe-later and individual users have the notification banner hidden; nothing in
        // this class shows it again.
        if (App.instance?.getCurrentUser()?.isMayBeLaterUser == true || App.instance?.getCurrentUser()?.isIndividualUser == true) {
            binding?.clNotification?.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible, the status bar is restored and coach marks are checked again.
        // Unlike onResume, this path does not refetch data.
        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
            showCoachMarks()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
        // If the maybe-later status changed since the last snapshot, the banner and feeds are
        // refreshed. If the fragment is also visible, fetchFeeds runs a second time below.
        if (!(App.instance?.getCurrentUser()?.isMayBeLaterUser == mayBeLaterUser)) {
            mayBeLaterUser = App.instance?.getCurrentUser()?.isMayBeLaterUser == true
            hideBanner()
            fetchFeeds()
        }
        // A hidden fragment skips fetching and coach marks here; onHiddenChanged handles the coach
        // marks once it becomes visible.
        if (!isHidden) {
            fetchFeeds()
            showCoachMarks()
        }
    }
}
