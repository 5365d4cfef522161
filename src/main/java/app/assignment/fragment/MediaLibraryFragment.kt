/*
 * Builds a media library screen with horizontal lists for songs, articles and videos, plus a
 * stories list shown only to teachers and individual admin users. setupViews binds each list to an
 * empty placeholder adapter with a shimmering skeleton. It then wires view-model LiveData to
 * observer classes that take this fragment, and attaches the repositories the loads go through.
 * onResume and onHiddenChanged start the requests, and their results come back through those
 * observers. The status and isPublishedScreen arguments decide which content status is requested
 * and whether the screen uses the plain or the "my" section titles.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlevia.app.App
import app.ui.adapter.GridSpacingItemDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.CMSRepository
import app.databinding.HomeScreenBinding
import app.viewmodel.ErrorAwareCallback
import app.viewmodel.CmsLibraryViewModel
import app.viewmodel.StoriesCallback
import app.viewmodel.TeacherArticlesCallback
import app.viewmodel.TeacherVideosCallback
import app.audio.core.AppUiHelper
import app.ui.adapter.MediaLibraryAdapter
import app.ui.adapter.MediaLibraryAdapter2
import app.ui.adapter.MediaSongAdapter
import app.ui.adapter.SongAdapter
import app.ui.adapter.StoryAdapter2

class MediaLibraryFragment : LoadingFragment() {

    /**
     * One layout manager per list, created in the matching setup method and kept so other code can
     * reach the list's scroll position.
     */
    var storyLayoutManager: LinearLayoutManager? = null
    var videoLayoutManager: LinearLayoutManager? = null
    var articleLayoutManager: LinearLayoutManager? = null
    var songLayoutManager: LinearLayoutManager? = null
    /**
     * Skeleton screens are created in setupViews and stay null until then; storySkeleton stays
     * null for users who are neither teachers nor individual admins.
     */
    @JvmField var storySkeleton: SkeletonScreen? = null
    @JvmField var articleSkeleton: SkeletonScreen? = null
    @JvmField var videoSkeleton: SkeletonScreen? = null
    /**
     * Snapshot of the current user's "maybe later" flag, compared in onResume to detect a change
     * since the last load.
     */
    var mayBeLaterUser: Boolean = false
    @JvmField var songSkeleton: SkeletonScreen? = null
    @JvmField var mediaBinding: HomeScreenBinding? = null
    /**
     * Content status sent with every library and story request; it is overwritten from arguments
     * in setupViews.
     */
    @JvmField var status: Int = 1
    @JvmField var state = AppUiHelper()
    /**
     * True selects the plain section titles and loads recordings after each page load; false
     * selects the "my" titles and hides the empty-state and loading frames.
     */
    var publishedScreen = true
    @JvmField var videoAdapter: MediaLibraryAdapter2? = null
    @JvmField var articleAdapter: SongAdapter? = null
    @JvmField var songAdapter: MediaSongAdapter? = null
    @JvmField var purchaseAdapter: MediaLibraryAdapter? = null
    @JvmField var storyAdapter: StoryAdapter2? = null
    @JvmField var viewModel: CmsLibraryViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_media_library

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {
        // The base binding must be a HomeScreenBinding, or this cast throws.
        mediaBinding = dataBinding as HomeScreenBinding
        // A missing app instance or user counts as false here.
        mayBeLaterUser = App.instance?.currentUser?.isMayBeLaterUser == true
        if (App.instance?.currentUser?.isTeacher == true || App.instance?.currentUser?.isIndividualAdminUser == true) {
            mediaBinding?.errorFrame?.visibility = View.VISIBLE
            mediaBinding?.contentFrame?.visibility = View.VISIBLE
        }

        mediaBinding?.countText?.text = getString(R.string.search_for_music_video_article)

        mediaBinding?.countText?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.search_text_size)
        )
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments itself is null. Example: a bundle without "status" gives 0, while no bundle
        // gives 1. getBoolean behaves the same way, returning false when the key is missing.
        status = arguments?.getInt("status") ?: 1
        publishedScreen = arguments?.getBoolean("isPublishedScreen") ?: true

        mediaBinding?.searchBinding?.txtLabel?.text = getString(R.string.nothing_here_yet)
        mediaBinding?.searchBinding?.llContainer?.visibility = View.GONE
        mediaBinding?.searchList?.visibility = View.VISIBLE
        // The layout manager and spacing must be in place before the adapter and skeleton are
        // attached below.
        setupSongList()

        val musicAdapter = MediaLibraryAdapter(requireContext(), arrayListOf())
        mediaBinding?.searchList?.adapter = musicAdapter
        // Skeleton.bind needs a non-null list, so this throws if the binding has no searchList.
        // The bound adapter starts empty and the skeleton rows stand in for it until the songs
        // observer swaps in real data.
        val songSkeletonBuilder = Skeleton.bind(mediaBinding?.searchList!!)
        songSkeletonBuilder.adapter(musicAdapter)
        songSkeletonBuilder.load(R.layout.row_song_view_skelton)
        songSkeletonBuilder.shimmer(true)
        songSkeleton = songSkeletonBuilder.show()

        mediaBinding?.headerBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_articles)
        mediaBinding?.headerBinding?.txtLabel?.text = getString(R.string.nothing_here_yet)
        mediaBinding?.headerBinding?.llContainer?.visibility = View.GONE
        mediaBinding?.courseList?.visibility = View.VISIBLE
        setupArticleList()
        val articleListAdapter = MediaLibraryAdapter(requireContext(), arrayListOf())
        mediaBinding?.courseList?.adapter = articleListAdapter
        val articleSkeletonBuilder = Skeleton.bind(mediaBinding?.courseList!!)
        articleSkeletonBuilder.adapter(articleListAdapter)
        articleSkeletonBuilder.load(R.layout.row_song_view_skelton)
        articleSkeletonBuilder.shimmer(true)
        articleSkeleton = articleSkeletonBuilder.show()

        mediaBinding?.emptyBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_video)
        mediaBinding?.emptyBinding?.llContainer?.visibility = View.GONE
        mediaBinding?.bottomList?.visibility = View.VISIBLE
        setupVideoList()
        val videoListAdapter = MediaLibraryAdapter2(requireContext(), arrayListOf())
        mediaBinding?.bottomList?.adapter = videoListAdapter
        val videoSkeletonBuilder = Skeleton.bind(mediaBinding?.bottomList!!)
        videoSkeletonBuilder.adapter(videoListAdapter)
        videoSkeletonBuilder.load(R.layout.row_song_view_skelton)
        videoSkeletonBuilder.shimmer(true)
        // Only the video skeleton is frozen, so its placeholder rows do not scroll, while the
        // other three only shimmer.
        videoSkeletonBuilder.frozen(true)
        videoSkeleton = videoSkeletonBuilder.show()
        // Stories get their list, adapter and skeleton only for teachers and individual admins,
        // and the search hint text changes to mention stories.
        if (App.instance?.currentUser?.isTeacher == true || App.instance?.currentUser?.isIndividualAdminUser == true) {
            mediaBinding?.countText?.text =
                getString(R.string.search_for_music_video_article_stories)
            mediaBinding?.tabBinding?.txtLabel?.text = getString(R.string.nothing_here_yet)
            mediaBinding?.tabBinding?.llContainer?.visibility = View.GONE
            mediaBinding?.tabList?.visibility = View.VISIBLE
            setupStoryMediaList()
            val storyListAdapter = StoryAdapter2(requireContext(), arrayListOf())
            mediaBinding?.tabList?.adapter = storyListAdapter
            val storySkeletonBuilder = Skeleton.bind(mediaBinding?.tabList!!)
            storySkeletonBuilder.adapter(storyListAdapter)
            storySkeletonBuilder.load(R.layout.row_song_view_skelton)
            storySkeletonBuilder.shimmer(true)
            storySkeleton = storySkeletonBuilder.show()
        }

        mediaBinding?.sectionBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_purchases)

        mediaBinding?.sectionBinding?.txtLabel?.text = getString(R.string.nothing_here_yet)
        // The purchase section always starts in its empty state, with the list hidden and the
        // "nothing here yet" container shown.
        mediaBinding?.sectionList?.visibility = View.GONE
        mediaBinding?.sectionBinding?.llContainer?.visibility = View.VISIBLE

        if (publishedScreen) {
            mediaBinding?.dateText?.text = getString(R.string.music)
            mediaBinding?.titleText?.text = getString(R.string.articles)
            mediaBinding?.footerText?.text = getString(R.string.videos)
            mediaBinding?.descriptionText?.text = getString(R.string.stories)
        } else {
            mediaBinding?.dateText?.text = getString(R.string.my_music)
            mediaBinding?.titleText?.text = getString(R.string.my_articles)
            mediaBinding?.footerText?.text = getString(R.string.my_videos)
            mediaBinding?.descriptionText?.text = getString(R.string.my_stories)

            mediaBinding?.emptyStateFrame?.visibility = View.GONE
            mediaBinding?.loadingFrame?.visibility = View.GONE
        }
        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment itself.
        viewModel = ViewModelProvider(this).get(CmsLibraryViewModel::class.java)
        // Each observer gets this fragment and runs while the fragment's lifecycle is active; the
        // loading, error and three library streams feed the skeletons and lists set up above.
        viewModel!!.loading.observe(this, BooleanObserver(this@MediaLibraryFragment))
        viewModel!!.error.observe(this, ShowErrorObserver(this@MediaLibraryFragment))
        viewModel!!.mediaLibrariesPrimary.observe(this, FeaturedGridObserver(this@MediaLibraryFragment))
        viewModel!!.storyList.observe(this, StoryListObserver(this@MediaLibraryFragment))
        viewModel!!.mediaLibrariesSecondary.observe(this, FeaturedListObserver2(this@MediaLibraryFragment))
        viewModel!!.mediaLibrariesTertiary.observe(this, VideosListObserver(this@MediaLibraryFragment))
        mediaBinding?.statusText?.setOnClickListener(SongTabClickListener(this@MediaLibraryFragment))
        mediaBinding?.subtitleText?.setOnClickListener(OpenArticlesSeeAllClick(this@MediaLibraryFragment))
        mediaBinding?.hintText?.setOnClickListener(VideosSeeAllClickListener(this@MediaLibraryFragment))
        mediaBinding?.actionText?.setOnClickListener(StoriesSeeAllClickListener(this@MediaLibraryFragment))
        // The app-wide error message LiveData is observed here as well as the view model's own
        // error stream.
        App.instance?.errorMessageData?.observe(this, SearchQueryObserver(this@MediaLibraryFragment))

        viewModel?.recordingSongs?.observe(this, UploadStateObserver(this@MediaLibraryFragment))
        mediaBinding?.priceText?.setOnClickListener(DownloadSeeAllClickListener2(this@MediaLibraryFragment))
        // Both repositories must be set before loadMediaLibraryPages runs, because it calls them
        // through safe calls and silently requests nothing while they are null.
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel?.cmsRepository = CMSRepository()

        mediaBinding?.swipeRefresh?.setOnRefreshListener(VideosRefreshListener(this@MediaLibraryFragment))
        mediaBinding?.footerLayout?.setOnClickListener(EmptyStateClickListener(this@MediaLibraryFragment))

        // The playing-song singleton's animation state is observed so the lists can reflect the
        // currently playing item.
        PlayingSong.instance().observePlayingAnimation.observe(this, SoundPlayObserver2(this@MediaLibraryFragment))

    }

    /**
     * Horizontal list with 30 spacing between items; each call adds another decoration, so it runs
     * once from setupViews.
     */
    private fun setupStoryMediaList() {
        storyLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mediaBinding?.tabList?.layoutManager = storyLayoutManager
        mediaBinding?.tabList?.setHasFixedSize(true)
        mediaBinding?.tabList?.addItemDecoration(
            GridSpacingItemDecoration(30)
        )
    }

    fun setupArticleList() {
        articleLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mediaBinding?.courseList?.layoutManager = articleLayoutManager
        mediaBinding?.courseList?.setHasFixedSize(true)
        mediaBinding?.courseList?.addItemDecoration(
            GridSpacingItemDecoration(30)
        )
    }

    fun setupSongList() {
        songLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mediaBinding?.searchList?.layoutManager = songLayoutManager
        mediaBinding?.searchList?.setHasFixedSize(true)
        mediaBinding?.searchList?.addItemDecoration(
            GridSpacingItemDecoration(30)
        )
    }

    fun setupVideoList() {
        videoLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mediaBinding?.bottomList?.layoutManager = videoLayoutManager
        mediaBinding?.bottomList?.setHasFixedSize(true)
        mediaBinding?.bottomList?.addItemDecoration(
            GridSpacingItemDecoration(30)
        )
    }

    /**
     * Whenever the fragment becomes visible again after being hidden, the status bar is reset and
     * the recordings reload; hiding triggers nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setStatusBarColor(R.color.color_transparent)
            viewModel?.loadRecordings()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
        // Reload when the "maybe later" state of the current user changed since the last load
        val newValue = App.instance?.currentUser?.isMayBeLaterUser == mayBeLaterUser
        if (!newValue) {
            mayBeLaterUser = App.instance?.currentUser?.isMayBeLaterUser == true
            loadMediaLibraryPages()
        }
        // Independently of the flag check, a visible fragment reloads the pages on every resume.
        if (!isHidden) {
            loadMediaLibraryPages()
        }
    }

    /**
     * Requests the three media library sections and, for teachers and individual admins, the stories.
     */
    fun loadMediaLibraryPages() {
        // The user list comes from the local database. The calls below use its first entry and
        // throw if the list is null or empty or that entry has no tenant id.
        val userList = App.instance?.database?.userDao()?.getUserList()
        viewModel?.apply {
            // Section index 0 fetches the first page, delivered through ErrorAwareCallback, and
            // indexes 1 and 2 follow with the article and video callbacks. Every request uses page
            // 0 and the current status.
            bundleUploadRepository?.teacherMediaLibrary(
                0,
                page = 0,
                userTenantId = userList!![0].userTenantId!!,
                userId = userList[0].id,
                status = status,
                callback = ErrorAwareCallback(this)
            )
            bundleUploadRepository?.teacherMediaLibrary(
                1, page = 0,
                userTenantId = userList!![0].userTenantId!!,
                userId = userList[0].id,
                status = status,
                callback = TeacherArticlesCallback(this)
            )
            bundleUploadRepository?.teacherMediaLibrary(
                2, page = 0,
                userTenantId = userList!![0].userTenantId!!,
                userId = userList[0].id,
                status = status,
                callback = TeacherVideosCallback(this)
            )

            if (App.instance?.currentUser?.isTeacher == true || App.instance?.currentUser?.isIndividualAdminUser == true) {
                // Stories are requested only for teachers and individual admins, starting at page
                // 0 with null for the two middle arguments.
                cmsRepository?.getStories(0, null, null, status, StoriesCallback(this))
            }
        }
        // Recordings are loaded only on the published screen.
        if (publishedScreen) viewModel?.loadRecordings()
    }
}
