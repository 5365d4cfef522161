package com.lanlevia.app.view.activity

import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityMediaListSeeAllBinding
import com.lanlevia.app.model.PlayingSong
import app.ui.adapter.CategoryMediaAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.SongListViewModel
import p.r.a0
import p.r.k

class MyDownloadSeeAllActivity : BaseActivity(), k {

    var listBinding: ActivityMediaListSeeAllBinding? = null

    var viewModel: SongListViewModel? = null

    var recordingAdapter: CategoryMediaAdapter? = null

    val appUiHelper: AppUiHelper = AppUiHelper()

    override fun initViews() {

        // onResume replaces this colour with color_1A1A1C each time the screen resumes.
        setStatusBarColor(R.color.color_2A2E43)

        listBinding = binding as ActivityMediaListSeeAllBinding

        listBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE

        listBinding?.placeholderView?.retryButton?.visibility = View.GONE

        listBinding?.txtHeading?.text = getString(R.string.my_downloads)

        listBinding?.clFilter?.visibility = View.GONE

        viewModel = a0(this).a(SongListViewModel::class.java)

        viewModel!!.loading.f(this, MyDownloadRefreshObserver(this))

        viewModel!!.error.f(this, MyDownloadSeeAllErrorObserver(this))

        viewModel!!.recordings.f(this, MyDownloadSeeAllListConsumer(this))

        viewModel!!.songs.f(this, MyDownloadListObserver(this))

        listBinding?.placeholderView?.retryButton?.setOnClickListener(MyDownloadSeeAllClickListener(this))

        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)

        refreshRecordings(true)

        listBinding?.swipeContainer?.setOnRefreshListener(MyDownloadSeeAllRefreshListener(this))

        listBinding?.imgIcon?.setOnClickListener(MyDownloadFinishClickListener(this))

        PlayingSong.instance().observePlayingAnimation.f(this, MyDownloadPlayObserver(this))

    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Unlike the downloads screen, this is not re-run from onResume, so the list is only built
     * here and on explicit refresh.
     */
    fun refreshRecordings(isLoading: Boolean) {
        viewModel?.let {
            it.loading.j(isLoading)
            // push the recording list to the observer
            it.recordings.j(App.getInstance()?.songLibrary?.getRecordingList(0, true))
            // Loading is cleared right after the synchronous read, so isLoading only takes effect
            // between the two updates.
            it.setLoading(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

}
