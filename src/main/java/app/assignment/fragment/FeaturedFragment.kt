/*
 * Builds a home screen of three horizontal media rows and a purchases section. Each row shows a
 * shimmering skeleton while its data loads, and the data is fetched through a
 * MediaLibraryViewModel. setupViews must run first: it binds the views, creates the view model,
 * registers the LiveData observers and installs the repository. Only after that can
 * loadMediaLibrary send its requests, which onResume does while isLoaded is false. Results go from
 * repository callbacks into view-model LiveData, then back to the fragment through observer helper
 * classes, each constructed with this fragment.
 */
package app.assignment.fragment

import app.ui.fragment.LoadingFragment
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.core.AppUiHelper
import app.ui.adapter.MediaLibraryAdapter
import app.ui.adapter.MediaLibraryAdapter2
import app.ui.adapter.MediaSongAdapter
import app.ui.adapter.SongAdapter
import app.viewmodel.MediaRecordingCallback
import app.viewmodel.MediaStoryCallback
import app.viewmodel.MediaLibraryViewModel
import com.lanlevia.app.App
import app.ui.adapter.GridSpacingItemDecoration
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lanlevia.app.R
import app.databinding.HomeScreenBinding
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.BundleUploadRepository

class FeaturedFragment : LoadingFragment(){

    /**
     * Null until setupViews casts dataBinding. Most accesses use safe calls, so they do nothing
     * before then.
     */
    @JvmField var binding: HomeScreenBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_media_library
    }
    /**
     * Assigned by the setup*List methods during setupViews. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var articlesLayoutManager: LinearLayoutManager
    lateinit var songsLayoutManager: LinearLayoutManager
    lateinit var videosLayoutManager: LinearLayoutManager
    /**
     * Each skeleton covers its list from setupViews until something calls hide on it. Null means
     * none was shown.
     */
    @JvmField var articlesSkeleton: SkeletonScreen? = null
    @JvmField var songsSkeleton: SkeletonScreen? = null
    @JvmField var videosSkeleton: SkeletonScreen? = null
    @JvmField var appUiHelper: AppUiHelper? = AppUiHelper()
    @JvmField var articlesAdapterRef: SongAdapter? = null
    @JvmField var songsAdapterRef: MediaSongAdapter? = null
    @JvmField var videosAdapterRef: MediaLibraryAdapter2? = null

    @JvmField var purchasesAdapterRef:MediaLibraryAdapter? = null

    @JvmField var viewModel: MediaLibraryViewModel? = null

    override fun setupViews() {
        binding = dataBinding as HomeScreenBinding

        // The songs row's empty-state container starts hidden, and the list is made visible so the
        // skeleton has somewhere to draw.
        binding?.searchBinding?.txtLabel?.setText(getString(R.string.nothing_here_yet))
        binding?.searchBinding?.llContainer?.visibility = View.GONE

        binding?.searchList?.visibility = View.VISIBLE
        // setupSongsList clears the adapter. The empty adapter set next is the one the skeleton
        // wraps and puts back when it is hidden.
        setupSongsList()
        val songsAdapter = MediaSongAdapter(requireContext(), ArrayList<MediaLibraryDto>())
        binding?.searchList?.adapter = songsAdapter
        // The !! throws if the binding or the list is absent, because Skeleton.bind needs a real
        // RecyclerView.
        val songsSkeletonBuilder = Skeleton.bind(binding?.searchList!!)
        songsSkeletonBuilder.adapter(songsAdapter)
        songsSkeletonBuilder.load(R.layout.row_song_view_skelton) // 设置骨架图的layout
        songsSkeletonBuilder.shimmer(true)
        songsSkeleton = songsSkeletonBuilder.show()


        binding?.headerBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_articles)
        binding?.headerBinding?.txtLabel?.setText(getString(R.string.nothing_here_yet))
        binding?.headerBinding?.llContainer?.visibility = View.GONE

        binding?.courseList?.visibility = View.VISIBLE
        setupArticlesList()
        val songsAdapter2 = MediaSongAdapter(requireContext(), ArrayList<MediaLibraryDto>())
        binding?.courseList?.adapter = songsAdapter2
        val articlesSkeletonBuilder = Skeleton.bind(binding?.courseList!!)
        articlesSkeletonBuilder.adapter(songsAdapter2)
        articlesSkeletonBuilder.load(R.layout.row_song_view_skelton) // 设置骨架图的layout
        articlesSkeletonBuilder.shimmer(true)
        articlesSkeleton = articlesSkeletonBuilder.show()


        binding?.emptyBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_video)
        binding?.emptyBinding?.llContainer?.visibility = View.GONE

        binding?.bottomList?.visibility = View.VISIBLE
        setupVideosList()
        val songsAdapter3 = MediaLibraryAdapter2(requireContext(), ArrayList<MediaLibraryDto>())
        binding?.bottomList?.adapter = songsAdapter3
        val videosSkeletonBuilder = Skeleton.bind(binding?.bottomList!!)
        videosSkeletonBuilder.adapter(songsAdapter3)
        videosSkeletonBuilder.load(R.layout.row_song_view_skelton) // 设置骨架图的layout
        videosSkeletonBuilder.shimmer(true)
        // Only the videos skeleton is frozen, which keeps that list from scrolling while
        // placeholders show.
        videosSkeletonBuilder.frozen(true)
        videosSkeleton = videosSkeletonBuilder.show();


        // The purchases section gets no skeleton and no request here: its list is hidden and its
        // empty-state placeholder is shown from the start.
        binding?.sectionBinding?.imgIcon?.setImageResource(R.drawable.ic_placeholder_default_purchases)
        binding?.sectionBinding?.txtLabel?.setText(getString(R.string.nothing_here_yet))
        binding?.sectionList?.visibility = View.GONE
        binding?.sectionBinding?.llContainer?.visibility = View.VISIBLE


        // The view model is scoped to this fragment. The observers use the fragment as lifecycle
        // owner, so they stop receiving once it is destroyed.
        viewModel = ViewModelProvider(this).get(MediaLibraryViewModel::class.java)
        viewModel!!.loading.observe(this, ToggleObserver(this))
        viewModel!!.errorResponse.observe(this, FeedErrorObserver(this))
        viewModel!!.mediaLibraries.observe(this, FeaturedNewsObserver(this))
        viewModel!!.recordingMedia.observe(this,RecordingMediaObserver(this))
        viewModel!!.storyMedia.observe(this,FeaturedListObserver(this))


        binding?.statusText?.setOnClickListener(MusicClickListener(this))
        binding?.subtitleText?.setOnClickListener(ArticlesSeeAllClickListener(this))
        binding?.hintText?.setOnClickListener(VideosSeeAllClickListener2(this))

        // Listens for app-wide error messages; the call is skipped when App.instance is null.
        App.instance?.errorMessageData?.observe(this,FeaturedStringObserver(this))
        viewModel?.songs?.observe(this,MediaListObserver(this))
        binding?.priceText?.setOnClickListener(DownloadSeeAllClickListener(this))

        // Fails early if the view model or the host activity is missing
        viewModel!!
        requireActivity()
        // Installed after the observers. loadMediaLibrary reaches the repository through safe
        // calls, so its requests are silently skipped if this line has not yet run.
        viewModel?.repository = BundleUploadRepository()

        binding?.swipeRefresh?.setOnRefreshListener(FeaturedRefreshListener(this))

        binding?.footerLayout?.setOnClickListener(SearchMediaClickListener(this))

        PlayingSong.instance().observePlayingAnimation.observe(this,SoundPlayObserver(this))

        // getDimension already returns pixels, so the unit is given as PX to avoid scaling the
        // size twice.
        binding?.countText?.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.search_text_size))
    }

    /**
     * Reads the user list synchronously from the database on the calling thread, then sends the
     * three row requests, each with 0 as its numeric argument, and finally asks for recordings. An
     * empty list throws IndexOutOfBoundsException at get(0). A null list or userTenantId throws
     * NullPointerException. If viewModel is null, every step is skipped.
     */
    fun loadMediaLibrary() {

        var list: List<User>? = null
        App.instance?.database?.userDao()?.let {
            list = it.getUserList()
        }

        viewModel?.let {
            val userTenantId = list!!.get(0).userTenantId!!
            // Clears the loading flag before the first request; no other block here touches it.
            it.loading.value = false
            // This request uses the view model's inner MediaLibraryCallback. The other two pass
            // callback objects constructed around the view model.
            it.repository?.mediaLibrary(userTenantId, false,0,it.MediaLibraryCallback())
        }

        viewModel?.let {
            val userTenantId = list!!.get(0).userTenantId!!
            it.repository?.mediaLibraryArticles(userTenantId,0, MediaRecordingCallback(it))
        }

        viewModel?.let {
            val userTenantId = list!!.get(0).userTenantId!!
            it.repository?.mediaLibraryVideo(userTenantId,0, MediaStoryCallback(it))
        }
        viewModel?.loadRecordings();
    }
    /**
     * Each setup method gives its list a horizontal, non-reversed layout manager, a default item
     * animator and a 30 spacing decoration. It resets the adapter to null, and setupViews replaces
     * it right after the call.
     */
    fun setupArticlesList()
    {
        articlesLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        binding?.courseList?.layoutManager = articlesLayoutManager;
        binding?.courseList?.setAdapter(null)
        binding?.courseList?.setItemAnimator(DefaultItemAnimator());
        binding?.courseList?.let { it1 -> it1.addItemDecoration(
            GridSpacingItemDecoration(30)) }

    }
    /**
     * Same steps as setupArticlesList, applied to searchList.
     */
    fun setupSongsList()
    {
        songsLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        binding?.searchList?.layoutManager = songsLayoutManager;
        binding?.searchList?.setAdapter(null)
        binding?.searchList?.setItemAnimator(DefaultItemAnimator());
        binding?.searchList?.let { it1 -> it1.addItemDecoration(
            GridSpacingItemDecoration(30)) }

    }
    /**
     * Same steps as setupArticlesList, applied to bottomList.
     */
    fun setupVideosList()
    {
        videosLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        binding?.bottomList?.layoutManager = videosLayoutManager;
        binding?.bottomList?.setAdapter(null)
        binding?.bottomList?.setItemAnimator(DefaultItemAnimator());
        binding?.bottomList?.let { it1 -> it1.addItemDecoration(
            GridSpacingItemDecoration(30)) }

    }

    /**
     * Runs when a show or hide transaction toggles this fragment. On becoming visible, it restores
     * the transparent status bar and refreshes only the recordings, not the three rows.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden)
        {
            setStatusBarColor(R.color.color_transparent)
            viewModel?.loadRecordings();
        }
    }
    /**
     * Loading repeats on every resume until isLoaded becomes true.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)
        if(!isLoaded)
        {
            loadMediaLibrary()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_COUNT = 0
    }


}
