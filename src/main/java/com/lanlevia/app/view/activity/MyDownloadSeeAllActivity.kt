/*
 * Lists the recording list taken from the song library on the shared see-all layout, with the
 * filter, placeholder and retry button hidden and the heading set to the downloads title. The
 * SongListViewModel's loading, error, recordings and songs LiveData are each observed by a
 * listener class that takes this activity. refreshRecordings fills only recordings, once in
 * initViews after all observers are registered. Unlike the download manager screen, onResume only
 * resets the status bar colour and does not reload the list.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.MyDownloadRefreshListener2
import app.ui.listener.MyDownloadFinishClickListener
import app.ui.listener.MyDownloadListObserver
import app.ui.listener.MyDownloadPlayObserver
import app.ui.listener.MyDownloadRefreshObserver
import app.ui.listener.MyDownloadSeeAllClickListener
import app.ui.listener.MyDownloadSeeAllErrorObserver
import app.ui.listener.MyDownloadSeeAllListConsumer
import android.view.View
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.databinding.FilterListBinding
import com.lanlevia.app.model.PlayingSong
import app.ui.adapter.CategoryMediaAdapter
import app.audio.core.AppUiHelper
import app.viewmodel.SongListViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver

class MyDownloadSeeAllActivity : BaseActivity(), LifecycleObserver {

    companion object {
        const val DEFAULT_INT = 0
    }

    @JvmField var listBinding: FilterListBinding? = null

    var viewModel: SongListViewModel? = null

    @JvmField
    var recordingAdapter: CategoryMediaAdapter? = null

    @JvmField
    val appUiHelper: AppUiHelper = AppUiHelper()

    override fun initViews() {

        setStatusBarColor(R.color.color_2A2E43)

        listBinding = viewDataBinding as FilterListBinding

        listBinding?.placeholderView?.placeholderLayout?.visibility = View.GONE

        listBinding?.placeholderView?.retryButton?.visibility = View.GONE

        listBinding?.txtHeading?.text = getString(R.string.my_downloads)

        listBinding?.clFilter?.visibility = View.GONE

        viewModel = ViewModelProvider(this).get(SongListViewModel::class.java)

        viewModel!!.loading.observe(this, MyDownloadRefreshObserver(this))

        viewModel!!.error.observe(this, MyDownloadSeeAllErrorObserver(this))

        viewModel!!.recordings.observe(this, MyDownloadSeeAllListConsumer(this))

        // refreshRecordings never posts songs, so this observer gets values only from elsewhere in
        // the ViewModel.
        viewModel!!.songs.observe(this, MyDownloadListObserver(this))

        listBinding?.placeholderView?.retryButton?.setOnClickListener(MyDownloadSeeAllClickListener(this))

        listBinding?.placeholderView?.messageText?.setVisibility(View.GONE)

        refreshRecordings(true)

        listBinding?.swipeContainer?.setOnRefreshListener(MyDownloadRefreshListener2(this))

        listBinding?.imgIcon?.setOnClickListener(MyDownloadFinishClickListener(this))

        PlayingSong.instance()!!.observePlayingAnimation.observe(this, MyDownloadPlayObserver(this))

    }

    override fun onResume() {
        super.onResume()
        // This replaces the colour initViews set, and no refresh happens on resume.
        setStatusBarColor(R.color.color_1A1A1C)
    }

    /**
     * Does nothing while viewModel is null. The posted recordings, which are null when the song
     * library is null, arrive on the main thread after this returns, and setLoading(false) runs
     * before they are delivered.
     */
    fun refreshRecordings(isLoading: Boolean) {
        viewModel?.let {
            it.loading.postValue(isLoading)
            // push the recording list to the observer
            it.recordings.postValue(App.getInstance()?.songLibrary?.getRecordingList(0, true))
            it.setLoading(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_list_see_all
    }

}
