/*
 * Lists downloaded songs on the shared see-all layout, with the filter, placeholder and retry
 * button hidden and the heading set to the downloads title. The SongViewModel's loading, error,
 * selectedSong, songsSecondary and songsPrimary LiveData are each observed by a listener class
 * that takes this activity. refreshDownloads fills songsPrimary from the song library in initViews
 * and again on every onResume, so the list is re-read whenever the screen comes back into view.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.DownloadRefreshObserver
import app.ui.listener.DownloadErrorObserver
import app.ui.listener.DownloadListObserver
import app.ui.listener.DownloadRefreshClickListener
import app.ui.listener.DownloadSongObserver
import app.ui.listener.MyDownloadManageBackClickListener
import app.ui.listener.MyDownloadManageObserver
import app.ui.listener.MyDownloadRefreshListener
import app.ui.listener.MyDownloadsObserver
import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.ui.adapter.DownloadSongAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.SongViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class MyDownloadManageActivity : BaseActivity(), LifecycleObserver {

    companion object {
        const val DEFAULT_INT = 0
    }

    @JvmField var listBinding: FilterListBinding? = null

    @JvmField
    var viewModel: SongViewModel? = null

    @JvmField
    var downloadAdapter: DownloadSongAdapter? = null

    @JvmField
    val appUiHelper: AppUiHelper = AppUiHelper()

    override fun initViews() {

        listBinding = viewDataBinding as FilterListBinding

        listBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE

        listBinding?.placeholderView?.retryButton?.visibility = View.GONE

        listBinding?.txtHeading?.text = getString(R.string.my_downloads)

        listBinding?.clFilter?.visibility = View.GONE

        viewModel = ViewModelProvider(this).get(SongViewModel::class.java)

        viewModel!!.loading.observe(this, DownloadRefreshObserver(this))

        viewModel!!.error.observe(this, DownloadErrorObserver(this))

        viewModel!!.selectedSong.observe(this, DownloadSongObserver(this))

        viewModel!!.songsSecondary.observe(this, MyDownloadsObserver(this))

        viewModel!!.songsPrimary.observe(this, DownloadListObserver(this))

        // The repository is assigned here but is never used by refreshDownloads, which reads the
        // song library directly.
        viewModel?.bundleUploadRepository = BundleUploadRepository()

        listBinding?.placeholderView?.retryButton?.setOnClickListener(DownloadRefreshClickListener(this))

        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)

        // This first load runs after all observers are registered, so the posted values reach
        // them.
        refreshDownloads(true)

        listBinding?.swipeContainer?.setOnRefreshListener(MyDownloadRefreshListener(this))

        listBinding?.imgIcon?.setOnClickListener(MyDownloadManageBackClickListener(this))

        PlayingSong.instance()!!.observePlayingAnimation.observe(this, MyDownloadManageObserver(this))

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_1A1A1C)
        refreshDownloads(true)
    }
    /**
     * Does nothing while viewModel is null. postValue delivers on the main thread later, so
     * observers see the values only after this method returns; if the song library is null,
     * songsPrimary receives null.
     */
    fun refreshDownloads(isLoading : Boolean) {
        viewModel?.let {
            it.loading.postValue(isLoading)
            // push the new downloads list against the observer
            it.songsPrimary.postValue(App.getInstance()?.songLibrary?.getDownloadedListWithoutRecording(0))
            // This runs right after the two posts and before their values are delivered.
            it.setLoading(false)
        }
    }

}
