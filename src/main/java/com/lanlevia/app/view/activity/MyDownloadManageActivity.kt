package com.lanlevia.app.view.activity

import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.databinding.ActivityMediaListSeeAllBinding
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DownloadSongAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.SongViewModel
import p.r.a0
import p.r.k

class MyDownloadManageActivity : BaseActivity(), k {

    var listBinding: ActivityMediaListSeeAllBinding? = null

    var viewModel: SongViewModel? = null

    var downloadAdapter: DownloadSongAdapter? = null

    val appUiHelper: AppUiHelper = AppUiHelper()

    override fun initViews() {

        listBinding = binding as ActivityMediaListSeeAllBinding

        // The list comes from local storage, so the placeholder and retry button start hidden.
        listBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE

        listBinding?.placeholderView?.retryButton?.visibility = View.GONE

        listBinding?.txtHeading?.text = getString(R.string.my_downloads)

        listBinding?.clFilter?.visibility = View.GONE

        viewModel = a0(this).a(SongViewModel::class.java)

        viewModel!!.loading.f(this, DownloadRefreshObserver(this))

        viewModel!!.error.f(this, DownloadErrorObserver(this))

        viewModel!!.selectedSong.f(this, DownloadSongObserver(this))

        viewModel!!.songsSecondary.f(this, MyDownloadsObserver(this))

        viewModel!!.songsPrimary.f(this, DownloadListObserver(this))

        viewModel?.bundleUploadRepository = BundleUploadRepository()

        listBinding?.placeholderView?.retryButton?.setOnClickListener(DownloadRefreshClickListener(this))

        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)

        refreshDownloads(true)

        listBinding?.swipeContainer?.setOnRefreshListener(MyDownloadRefreshListener(this))

        listBinding?.imgIcon?.setOnClickListener(MyDownloadManageBackClickListener(this))

        PlayingSong.instance().observePlayingAnimation.f(this, MyDownloadManageObserver(this))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        // Reloads on every return to the screen, so downloads added or removed elsewhere show up
        // here.
        refreshDownloads(true)
    }
    /**
     * Reads the downloaded list synchronously, then clears loading; a null song library pushes
     * null to the observer.
     */
    fun refreshDownloads(isLoading : Boolean) {
        viewModel?.let {
            it.loading.j(isLoading)
            // push the new downloads list against the observer
            it.songsPrimary.j(App.getInstance()?.songLibrary?.getDownloadedListWithoutRecording(0))
            it.setLoading(false)
        }
    }

}
