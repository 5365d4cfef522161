/*
 * Shows a vertical list of stories, with a shimmer skeleton while they load. initViews wires the
 * recycler, divider, adapter and skeleton, then gets StoriesViewModel and observes its error,
 * loading, featured and latest streams. It then assigns a CMSRepository, reads "status" from the
 * intent and loads from source 0. Results go through StoriesCallback2 into the view model, and the
 * observers update the screen from there. A result with request code 200 from the filter screen
 * sets mediaType and reloads the list.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import app.ui.adapter.DividerItemDecoration
import app.audio.core.AppUiHelper
import app.ui.adapter.StoryAdapter
import app.ui.listener.SearchMediaClickListener
import app.ui.listener.StoriesErrorObserver
import app.ui.listener.StoriesFilterClickListener
import app.ui.listener.StoriesRefreshListener
import app.ui.listener.StoriesSeeAllClickListener
import app.ui.listener.StoriesSeeAllCloseListener
import app.ui.listener.StoriesSeeAllDataObserver
import app.ui.listener.StoriesSeeAllObserver
import app.ui.listener.StoriesSeeAllRefreshListener
import app.viewmodel.StoriesCallback2
import app.viewmodel.StoriesViewModel
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.repository.CMSRepository
import com.lanlevia.app.model.utils.SharedPrefsHelper

/**
 * Activity responsible for displaying all stories
 */

class StoriesSeeAllActivity : BaseActivity(),LifecycleOwner{

    companion object{
        const val INVALID_CODE3 = 0
        const val INVALID_CODE = 0
    }

    @JvmField var mediaListBinding: FilterListBinding? = null
    var storiesViewModel: StoriesViewModel? = null
    @JvmField
    var storiesAdapter: StoryAdapter? = null
    @JvmField
    var mediaType : String? = null

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager : LinearLayoutManager
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField
    var appUiHelper = AppUiHelper()
    /**
     * Stays -1 when the intent has no "status" extra. A value of 1 shows the stories heading, any
     * other value shows my_stories, and 2 also hides the search icon.
     */
    @JvmField
    var status : Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    /**
     * Initialize required views & listeners
     */
    override fun initViews() {
        mediaListBinding = viewDataBinding as FilterListBinding

        val isLoggedIn = SharedPrefsHelper.getInstance(this)?.get("KeyUserLogin",true)

        mediaListBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        showContent()

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mediaListBinding?.viewRecycler?.layoutManager = layoutManager
        mediaListBinding?.viewRecycler?.itemAnimator = DefaultItemAnimator()
        val itemDecorator = DividerItemDecoration(
            this, R.drawable.divider
        )
        mediaListBinding?.viewRecycler?.addItemDecoration(itemDecorator)
        // The adapter and skeleton are attached before the view model exists, so the skeleton is
        // visible while the first request runs.
        setupAdapter()

        storiesViewModel = ViewModelProvider(this).get(StoriesViewModel::class.java)
        storiesViewModel!!.error.observe(this, StoriesErrorObserver(this))
        storiesViewModel!!.loading.observe(this, StoriesRefreshListener(this))
        storiesViewModel!!.featuredStories.observe(this,StoriesSeeAllDataObserver(this))
        storiesViewModel?.latestStories?.observe(this, StoriesSeeAllObserver(this))
        // loadStories calls getStories through repository?., so if this assignment were missing,
        // loads would silently do nothing.
        storiesViewModel?.repository = CMSRepository()

        status = intent.getIntExtra("status",-1)
        if(status == 2){
            mediaListBinding?.imgSearch?.visibility = View.GONE
        }

        mediaListBinding?.txtHeading?.text = if(status == 1) getString(R.string.stories) else getString(R.string.my_stories)
        mediaListBinding?.txtEmpty?.text = getString(R.string.search_for_stories)

        mediaListBinding?.placeholderView?.retryButton?.setOnClickListener(StoriesSeeAllClickListener(this))


        // Source 0 is passed both to the repository and to StoriesCallback2.
        loadStories(0)

        mediaListBinding?.imgIcon?.setOnClickListener(StoriesSeeAllCloseListener(this))
        mediaListBinding?.swipeContainer?.setOnRefreshListener(StoriesSeeAllRefreshListener(this))
        mediaListBinding?.clFilter?.setOnClickListener(SearchMediaClickListener(this))
        mediaListBinding?.clContent?.setOnClickListener(StoriesFilterClickListener(this))
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 with non-null data is handled. If "selectedMediaType" is absent,
        // mediaType becomes null for the next request.
        if (requestCode == 200 && data != null) {
            val clearFilter = data.getBooleanExtra("clearFilter", false)

             mediaType = data.getStringExtra("selectedMediaType")

            // A cleared filter restores the plain filter icon; any other result shows the selected
            // icon.
            if(clearFilter){
                mediaListBinding?.imgSearch?.setImageResource(R.drawable.ic_filter)
            }else{
                mediaListBinding?.imgSearch?.setImageResource(R.drawable.ic_filter_selected)
            }

            loadStories(0)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Uses the tenant id of the first stored user. A null user list throws NullPointerException,
     * an empty list throws IndexOutOfBoundsException, and a null userTenantId also throws. Nothing
     * is requested while storiesViewModel is null.
     */
    fun loadStories(source:Int){

        val userList =  App.instance?.database?.userDao()?.getUserList()
        val viewModel = storiesViewModel
        if (viewModel != null) {
            val userTenantId = userList!![0].userTenantId!!
            viewModel.repository?.getStories(source, mediaType, userTenantId, status, StoriesCallback2(viewModel, source))
        }
    }
    
    fun setupAdapter() {
        // Starts with an empty list; the skeleton shows the row_category_media_view_skelton layout
        // in its place.
        val storyAdapter = StoryAdapter(this, arrayListOf())

        mediaListBinding?.viewRecycler?.adapter = storyAdapter

        val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(mediaListBinding?.viewRecycler)
        skeletonBuilder.adapter(storyAdapter)
        skeletonBuilder.load(R.layout.row_category_media_view_skelton)
        skeletonBuilder.shimmer(true)
        // Stored here because the returned screen is the only handle for hiding the skeleton
        // later.
        skeletonScreen = skeletonBuilder.show()
    }


    fun showContent() {
        mediaListBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE
        mediaListBinding?.placeholderView?.messageText?.visibility = View.GONE
        mediaListBinding?.viewRecycler?.visibility = View.VISIBLE
    }
}
