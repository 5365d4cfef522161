/*
 * Shows the save screen after a recording. It reads the recording details from intent extras and
 * shows the current song's cover, title and artist from the shared SongPlayer. It also wires
 * SimpleViewModel LiveData, plus the base class's loadingLiveData and networkLiveData, to listener
 * classes that receive this activity. Those classes read and write its public fields, such as
 * notes, isSavePanelVisible and finishCallback. The back key toggles a save overlay instead of
 * leaving, and launchSuccessActivity ends the flow on the success screen.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.ClearPlayingSongTask
import app.ui.listener.ReRecordConfirmListener
import app.ui.listener.VideoRecorderBackObserver
import app.ui.listener.VideoRecorderNotesClickListener
import app.ui.listener.VideoRecorderSaveErrorObserver
import app.ui.listener.VideoRecorderSaveFinishObserver
import app.ui.listener.VideoRecorderSaveObserver
import app.ui.listener.VideoRecorderSaveObserver2
import app.ui.listener.VideoRecorderSaveObserver3
import app.ui.listener.VideoRecorderSaveShareListener
import app.ui.listener.VideoSaveObserver
import app.ui.listener.VideoSaveObserver2
import com.bumptech.glide.Glide
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.databinding.BaseEditorBinding
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.menu.actions.ProgressDialogHelper
import app.audio.core.AppUiHelper
import app.viewmodel.SimpleViewModel
import androidx.lifecycle.ViewModelProvider

class VideoRecorderSaveActivity : BaseActivity() {
    @JvmField var songId: String? = null
    /**
     * Only together with a maybe-later user does this trigger the sign-in prompt in initViews.
     */
    var isFinishedBy1Min = false
    @JvmField var currentPosition: Long = 0
    @JvmField var isScore = false
    /**
     * The field starts at -1, but initViews reads the extra with a default of 0, so a missing
     * extra leaves 0.
     */
    @JvmField var deviceId = -1
    @JvmField var deviceType = 0
    @JvmField var trackDuration: Long? = 0L
    @JvmField var videoUrl: String? = null
    @JvmField var binding: BaseEditorBinding? = null
    @JvmField var notes: String? = null
    /**
     * Only a result carrying this request code fills notes in onActivityResult.
     */
    @JvmField val recorderRequestCode = 4004
    /**
     * Mirrors whether overlayLayout is shown. onBackPressed and hideSavePanel keep the two in
     * step.
     */
    @JvmField var isSavePanelVisible = false
    private var viewModel: SimpleViewModel? = null
    @JvmField val lock = Any()
    @JvmField var isPending = false
    @JvmField var finishCallback: ProgressDialogHelper? = null
    @JvmField val helper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_recorder_save
    }

    override fun initViews() {
        binding = viewDataBinding as BaseEditorBinding?
        currentPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)
        isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)
        deviceId = intent.getIntExtra("deviceID", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        isFinishedBy1Min = intent.getBooleanExtra("isFinishedBy1Min", false)
        intent?.getStringExtra("KEY_RECORDER_FILE_NAME")
        trackDuration = intent?.getLongExtra("KEY_RECORDER_TRACK_DURATION", 0)
        // Rewinds the shared song player to the start.
        SongPlayer.instance!!.seek(0)
        videoUrl = intent?.getStringExtra("VIDEO_URL")
        // songId becomes null when there is no current song.
        SongPlayer.instance!!.soundPlay?.song()?.id.also {
            songId = it
        }
        viewModel = ViewModelProvider(this).get(SimpleViewModel::class.java)
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel!!.loading.observe(this, VideoRecorderSaveObserver(this))
        viewModel!!.error.observe(this, VideoRecorderSaveErrorObserver(this))
        loadingLiveData.observe(this, VideoRecorderSaveFinishObserver(this))
        viewModel?.enabled?.observe(this,VideoRecorderSaveObserver2(this))
        viewModel?.progressVisible?.observe(this,VideoRecorderBackObserver(this))
        viewModel?.dialogVisible?.observe(this,ReRecordConfirmListener(this))
        loadingLiveData.observe(this,VideoSaveObserver2(this))
        // On a refreshing event, the playing song is cleared on a background thread. CLEAR_TOP
        // with SINGLE_TOP returns to an existing MainActivity and removes the activities above it,
        // and then this screen finishes.
        viewModel?.refreshing?.observe(this) {
            Thread(ClearPlayingSongTask.instance).start()
            startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        }
        networkLiveData.observe(this,VideoRecorderSaveObserver3(this))
        viewModel?.offline?.observe(this,VideoSaveObserver(this))
        binding?.setViewModel(viewModel)
        binding?.statusIcon?.setOnClickListener(VideoRecorderSaveShareListener(this))
        val song = SongPlayer.instance!!.soundPlay?.song()
        (Glide.with(this).load(
            if (TextUtils.isEmpty(song?.coverArt?.localPath)) "" else song?.coverArt?.localPath
        )
            .placeholder(R.drawable.ic_default_song) as RequestBuilder<Drawable>)
            .into(binding!!.avatarImage)
        binding!!.primaryText.text = song?.title
        binding!!.secondaryText.text = song?.artist
        // A missing app instance or user counts as not maybe-later, so no prompt is shown.
        val isUserMayBeLater = App.getInstance()?.getCurrentUser()?.isMayBeLaterUser ?: false
        if (isUserMayBeLater && isFinishedBy1Min) {
            val message = getString(R.string.please_signin_to_soundplay_for_creating_recording)
            showLoginPrompt(message)
        }
        binding?.badgeView?.setOnClickListener(VideoRecorderNotesClickListener(this))
    }

    /**
     * Notes change only when both the request code and resultCode -1 match. A null data intent
     * sets notes to null.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        if (requestCode == recorderRequestCode && resultCode == -1) {
            notes = data?.getStringExtra("NOTES")
        }
    }

    /**
     * The first press pauses the song and shows the overlay, and the next press hides it. super is
     * never called, so the back key never closes this screen.
     */
    override fun onBackPressed() {
        if (isSavePanelVisible) {
            hideSavePanel()
        } else {
            SongPlayer.instance!!.pause()
            isSavePanelVisible = true
            binding?.overlayLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Both completion callbacks just close the overlay.
     */
    fun onSaveCompleted() = hideSavePanel()

    fun onSaveFinished() = hideSavePanel()

    fun hideSavePanel() {
        isSavePanelVisible = false
        binding?.overlayLayout?.visibility = View.GONE
    }


    companion object {
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun launchSuccessActivity(activity: VideoRecorderSaveActivity, filePath: String?) {
            val intent = Intent(activity, RecorderSaveSuccessActivity::class.java)
            intent.putExtra("KEY_RECORDER_SAVE_PROJECT_NAME", filePath)
            activity.finishCallback?.dismiss()
            activity.startActivity(intent)
            activity.finish()
            Thread(ClearPlayingSongTask.instance).start()
        }
    }
}
