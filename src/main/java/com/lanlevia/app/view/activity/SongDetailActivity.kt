/*
 * Shows the detail screen for one song or assignment. initViews wires the views first, then
 * registers observers on the SongDetailViewModel LiveData, then reads the intent extras. Last, it
 * asks BundleUploadRepository for the bundle configuration, passing the view model's
 * SongDetailCallback. The public setters, such as setStoryText, showTracks and loadImage, write
 * into the binding, so they only take effect once initViews has assigned it. onResume keeps the
 * Play button text in step with the shared SongPlayer instance, and highlightText builds spans for
 * sheet text.
 */
package com.lanlevia.app.view.activity

import com.bumptech.glide.Glide
import android.media.AudioManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.audio.mixer.SongPlayer
import app.ui.listener.SongDetailObserver
import app.ui.listener.SongPlayClickListener
import app.ui.listener.SongDetailLayoutRunnable
import app.ui.listener.SongDetailCollapseListener
import app.ui.listener.SongDetailSheetSpan
import app.ui.listener.SongDetailProgressConsumer
import app.ui.listener.SongDetailFinishObserver
import app.ui.listener.SongDetailErrorObserver
import app.ui.listener.SongDetailBusyObserver
import app.ui.listener.SongDetailObserver2
import app.ui.listener.SongDetailCellularObserver
import app.ui.listener.SongDetailOfflineObserver
import app.ui.listener.DownloadStatusObserver
import app.ui.adapter.TrackDtoAdapter
import app.audio.core.AudioDeviceManager
import app.audio.core.AppUiHelper
import app.viewmodel.SongDetailViewModel
import app.audio.AppFlags
import app.databinding.SoundDetailBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.SoundPlay
import com.lanlevia.app.model.TrackDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.view.custom.CustomButton

class SongDetailActivity : BaseActivity() {

    @JvmField
    var viewModel: SongDetailViewModel? = null
    @JvmField
    var binding: SoundDetailBinding? = null
    var trackAdapter: TrackDtoAdapter? = null
    val helper = AppUiHelper()
    @JvmField
    var contentId: String? = null
    var assignmentId: String? = null
    var originalBundleId: String? = null
    var isAssignment = false
    @JvmField
    var isAssignmentReviewFlow = false
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    val iODeviceUtils = AudioDeviceManager()
    override fun getLayoutId(): Int {
        return R.layout.activity_song_detail
    }

    override fun initViews() {
        // Every later step reads binding, so this cast must come first; if the layout's binding is
        // another type, the cast throws.
        binding = viewDataBinding as SoundDetailBinding?
        val audioManager: AudioManager? =
            this.getSystemService(AUDIO_SERVICE) as AudioManager?
        iODeviceUtils.registerCallback(audioManager, null)
        applyEdgeToEdge(binding?.rootview, null, binding?.rootview)
        binding?.toolbar?.title = ""
        // The toolbar must exist in the layout: the non-null assertion throws if it is missing.
        delegate.setSupportActionBar(binding?.toolbar!!)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The layout must contain llBottomSheet, or the assertion throws before any observer is
        // registered.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.llBottomSheet)!!)
        // The header is filled straight from the intent before any data loads; a missing extra
        // shows as an empty label.
        setSongName(intent.getStringExtra("SongName"))
        setArtist(intent.getStringExtra("SongArtist"))
        viewModel = ViewModelProvider(this).get(
            SongDetailViewModel::class.java
        )
        viewModel?.analyticsTracker =
            iODeviceUtils

        // Each observer uses the activity as its lifecycle owner, so LiveData delivers updates
        // only while the screen is started and removes the observers on destroy.
        viewModel!!.isLoading.observe(
            this, SongDetailBusyObserver(this)
        )
        viewModel!!.errorData.observe(
            this, SongDetailErrorObserver(this)
        )
        loadingLiveData.observe(
            this, SongDetailFinishObserver(this)
        )
        viewModel!!.songDetailData.observe(
            this, SongDetailObserver2(this)
        )
        viewModel!!.downloadStatus.observe(
            this, DownloadStatusObserver(this)
        )
        viewModel!!.downloadProgress.observe(
            this, SongDetailProgressConsumer(this)
        )
        viewModel!!.song.observe(
            this, SongDetailObserver(this)
        )
        viewModel?.needsNetworkPrompt?.observe(
            this, SongDetailCellularObserver(this)
        )
        viewModel?.showDataWarning?.observe(
            this, SongDetailOfflineObserver(this)
        )
        // The layout binds directly to the view model, and the view model keeps a reference to
        // this activity through context.
        binding!!.setModel(viewModel)
        viewModel!!.context = this
        viewModel?.bundleUploadRepository = BundleUploadRepository()

       //set values from intent
        contentId = intent.getStringExtra("ContentId")
        assignmentId = intent.getStringExtra("assignmentId")
        originalBundleId = intent.getStringExtra("originalBundleId")
        isAssignment = intent.getBooleanExtra("isAssignment", false)
        isAssignmentReviewFlow = intent.getBooleanExtra("isAssignmentReviewFlow", false)
        // A pending download is flagged only in the assignment review flow.
        viewModel?.isDownloadPending = isAssignmentReviewFlow
        // All six optional action areas start hidden; nothing in initViews shows them again.
        hideOptionalViews()
        // Load the bundle configuration of the assignment or of the song
        val model = viewModel
        if (model != null) {
            val assignment = isAssignment
            // This asserts ContentId on both branches, so the extra is required even for
            // assignments; without it initViews throws.
            val id = contentId!!
            val assignId = assignmentId
            val bundleId = originalBundleId
            model.isSongIdFixed = assignment
            if (assignment) {
                // In the assignment path, songTitle holds the assignment id and songArtist holds
                // the original bundle id, not display text.
                model.songTitle = assignId
                model.songArtist = bundleId
                // The assignment path requires the assignmentId extra; a missing one throws here.
                val requiredAssignmentId = assignId!!
                model.isLoading.value = true
                // The repository was set just above, so it is non-null here. isLoading is set to
                // true before each request in both branches.
                model.bundleUploadRepository?.bundleConfsAssignment(
                    requiredAssignmentId,
                    4,
                    model.SongDetailCallback()
                )
            } else {
                model.songId = id
                // The download event is logged and the song marked viewed only when the library
                // knows the id and the song is downloaded; otherwise the configuration is still
                // requested.
                val song = App.instance?.songLibrary?.getSong(id)
                if (song != null && song.isDownloaded) {
                    model.logDownloadEvent(id, song.title, song.artist, "Song_Detail")
                    App.instance?.markSongViewed(id)
                }
                model.isLoading.value = true
                model.bundleUploadRepository?.bundleConfs(id, model.SongDetailCallback())
            }
        }
        binding?.imgClose?.setOnClickListener(
            SongDetailCollapseListener(this)
        )
        bottomSheetBehavior?.addBottomSheetCallback(SheetStateCallback())
        // The observer sets AppFlags.isSyncing to true whenever PlayingSong reports a non-null
        // SoundPlay.
        PlayingSong.instance()!!.observerPlayingNow.observe(this, SoundPlayObserver())
        val btnPlayNow = findViewById<CustomButton>(R.id.btnPlayNow)
        btnPlayNow!!.setOnClickListener(SongPlayClickListener(this))
        // SongPlayer is created lazily as a shared instance. Setting resumeOnLoad to false means
        // opening this screen does not ask it to resume.
        if (SongPlayer.instance == null) SongPlayer.instance = SongPlayer()
        val soundPlayFragment = SongPlayer.instance
        soundPlayFragment!!.resumeOnLoad=false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (SongPlayer.instance == null) SongPlayer.instance = SongPlayer()
        // The button reads "now playing" only when the player is playing and its song id equals
        // contentId. For example, if the player is playing song "A" and this screen shows "B", it
        // reads "play now".
        if (SongPlayer.instance!!.isPlaying) {
            if (SongPlayer.instance == null) SongPlayer.instance = SongPlayer()
            val splayId = SongPlayer.instance!!.soundPlay?.song()?.id
            if (splayId.equals(contentId)) {
                binding!!.btnPlayNow.text = getString(R.string.now_playing)
            } else {
                binding!!.btnPlayNow.text = getString(R.string.play_now)
            }
        } else {
            binding!!.btnPlayNow.text = getString(R.string.play_now)
        }
        setStatusBarColor(R.color.color_transparent)
    }

    fun hideOptionalViews() {
        binding?.btnPlayNow?.visibility = View.GONE
        binding?.flPauseDownload?.visibility = View.GONE
        binding?.btnResume?.visibility = View.GONE
        binding?.btnPrimary?.visibility = View.GONE
        binding?.btnPause?.visibility = View.GONE
        binding?.flUpdateMediaStauts?.visibility = View.GONE
    }

    fun setArtist(text: String?) {
        binding?.lblArtist?.text = text ?: ""
    }

    /**
     * A null url becomes an empty string, so Glide shows the placeholder. imgSongCover is
     * asserted, so binding must already be set.
     */
    fun loadImage(url: String?) {
        val s = url ?: ""
        Glide.with(this).load(s)
            .placeholder(R.drawable.ic_default_song_details)
            .into(binding?.imgSongCover!!)
    }
    fun setSongName(text: String?) {
        binding?.lblSong?.text = text ?: ""
    }

    /**
     * bottomDetail gets the raw text, even null. songDetail gets the text or "". For example, null
     * or "" hides llDetails and posts nothing, while "Story" shows it and posts the layout
     * runnable so it runs after the view has laid out the new text.
     */
    fun setStoryText(text: String?) {
        binding?.bottomDetail?.text = text
        var needsLayout = false
        val storyView = binding?.songDetail
        if (storyView != null) {
            val storyText = if (text.isNullOrEmpty()) {
                binding?.llDetails?.visibility = View.GONE
                ""
            } else {
                binding?.llDetails?.visibility = View.VISIBLE
                needsLayout = true
                text
            }
            storyView.text = storyText
        }
        if (needsLayout) {
            binding?.songDetail?.post(
                SongDetailLayoutRunnable(
                    this
                )
            )
        }
    }

    /**
     * A null or empty list changes nothing, so llInstrument keeps its current visibility. The
     * first non-empty list builds the adapter and the grid, with the column count from resources
     * and 10px side padding. Later lists go to setItems on the same adapter.
     */
    fun showTracks(list: List<TrackDto>?) {
        if (list != null && list.size > 0) {
            if (trackAdapter == null) {
                trackAdapter = TrackDtoAdapter(
                    this, list
                )
                val numberOfColumns = resources.getInteger(R.integer.numberOfColumns)
                binding?.instrumentRecycler?.layoutManager =
                    GridLayoutManager(this, numberOfColumns)
                binding?.instrumentRecycler?.clipToPadding = false
                binding?.instrumentRecycler?.setPadding(10,0,10,0)
                binding?.instrumentRecycler?.adapter = trackAdapter
            } else {
                trackAdapter?.setItems(list)
            }
            binding?.llInstrument?.visibility = View.VISIBLE
        }
    }

    inner class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int
        ) {
            // Only the hidden state is handled: the sheet is set to GONE, and nothing here makes
            // it visible again.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding?.llBottomSheet?.visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    inner class SoundPlayObserver : Observer<SoundPlay?> {
        override fun onChanged(o: SoundPlay?) {
            AppFlags.isSyncing = o != null
        }
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Only the first occurrence is spanned, with flags 0, on a copy of inputText. For example,
         * "Tap here now" with "here" spans 4 to 8. Text that is not found returns the copy
         * unchanged, and an empty textToHighlight gives a zero-length span at 0.
         */
        @JvmStatic
        fun highlightText(
            activity: SongDetailActivity,
            inputText: Spanned,
            textToHighlight: String
        ): SpannableStringBuilder {
            val tvt = inputText.toString()
            val ofe = tvt.indexOf(textToHighlight, 0)
            val wordToSpan = SpannableStringBuilder(inputText)
            if (tvt.contains(textToHighlight)) {
                val newObject: Any = SongDetailSheetSpan(activity)
                wordToSpan.setSpan(
                    newObject,
                    tvt.indexOf(textToHighlight),
                    ofe + textToHighlight.length,
                    0
                )
            }
            return wordToSpan
        }
    }
}
