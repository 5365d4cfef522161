package com.lanlevia.app.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import c.e.a.g
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.databinding.BaseEditorBinding
import com.lanlevia.app.model.repository.BundleUploadRepository
import app.menu.actions.ProgressDialogHelper
import app.audio.core.AppUiHelper
import app.viewmodel.SimpleViewModel
import p.r.a0

/**
 * Shows the just-recorded song's details and handles the save panel and the notes screen.
 */
class VideoRecorderSaveActivity : BaseActivity() {
    private var songId: String? = null
    var isFinishedBy1Min = false
    private var currentPosition: Long = 0
    private var isScore = false
    private var deviceId = -1
    private var deviceType = 0
    private var trackDuration: Long? = 0L
    private var videoUrl: String? = null
    private var binding: BaseEditorBinding? = null
    private var notes: String? = null
    /**
     * Notes are kept only when this request returns -1, which is Activity.RESULT_OK.
     */
    private val recorderRequestCode = 4004
    private var isSavePanelVisible = false
    private var viewModel: SimpleViewModel? = null
    private val lock = Any()
    private var isPending = false
    private var finishCallback: ProgressDialogHelper? = null
    private val helper = AppUiHelper()

    override fun getLayoutId(): Int {
        return R.layout.activity_video_recorder_save
    }

    override fun initViews() {
        binding = getBinding() as BaseEditorBinding?
        currentPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)
        isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)
        // The field defaults to -1, but a missing extra gives 0 here.
        deviceId = intent.getIntExtra("deviceID", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        isFinishedBy1Min = intent.getBooleanExtra("isFinishedBy1Min", false)
        intent?.getStringExtra("KEY_RECORDER_FILE_NAME")
        trackDuration = intent?.getLongExtra("KEY_RECORDER_TRACK_DURATION", 0)
        // The shared song player is rewound to the start.
        SongPlayer.instance!!.seek(0)
        videoUrl = intent?.getStringExtra("VIDEO_URL")
        // songId becomes null when no song is loaded.
        SongPlayer.instance!!.soundPlay?.song()?.id.also {
            songId = it
        }
        viewModel = a0(this).a(SimpleViewModel::class.java)
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel!!.getLoading().observe(this, VideoRecorderSaveObserver(this))
        viewModel!!.getError().observe(this, VideoRecorderSaveErrorObserver(this))
        getLoadingLiveData().observe(this, VideoRecorderSaveFinishObserver(this))
        viewModel?.getEnabled()?.observe(this,VideoRecorderSaveObserver2(this))
        viewModel?.getProgressVisible()?.observe(this,VideoRecorderBackObserver(this))
        viewModel?.getDialogVisible()?.observe(this,ReRecordConfirmListener(this))
        getLoadingLiveData().observe(this,VideoSaveObserver2(this))
        viewModel?.getRefreshing()?.observe(this,RecorderSaveObserver3(this))
        getNetworkLiveData().observe(this,VideoRecorderSaveObserver3(this))
        viewModel?.getOffline()?.observe(this,VideoSaveObserver(this))
        binding?.setViewModel(viewModel)
        binding?.statusIcon?.setOnClickListener(VideoRecorderSaveShareListener(this))
        val song = SongPlayer.instance!!.soundPlay?.song()
        (c.e.a.b.f(this).f(
            if (TextUtils.isEmpty(song?.coverArt?.localPath)) "" else song?.coverArt?.localPath
        )
            .j(R.drawable.ic_default_song) as g<Drawable>)
            .A(binding!!.avatarImage)
        binding!!.primaryText.text = song?.title
        binding!!.secondaryText.text = song?.artist
        val isUserMayBeLater = App.getInstance()?.getCurrentUser()?.isMayBeLaterUser() ?: false
        // The sign-in prompt is shown only to may-be-later users, and only when isFinishedBy1Min
        // is set.
        if (isUserMayBeLater && isFinishedBy1Min) {
            val message = getString(R.string.please_signin_to_soundplay_for_creating_recording)
            showLoginPrompt(message)
        }
        binding?.badgeView?.setOnClickListener(VideoRecorderNotesClickListener(this))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        if (requestCode == recorderRequestCode && resultCode == -1) {
            notes = data?.getStringExtra("NOTES")
        }
    }

    /**
     * The first back press pauses the song and shows the overlay, and the next one only hides it,
     * so back never finishes this activity.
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

    private fun hideSavePanel() {
        isSavePanelVisible = false
        binding?.overlayLayout?.visibility = View.GONE
    }


    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * The progress dialog is dismissed before finish() so it does not outlive the activity.
         * The playing song is cleared on a separate thread after the activity finishes.
         */
        fun launchSuccessActivity(activity: VideoRecorderSaveActivity, filePath: String?) {
            val intent = Intent(activity, RecorderSaveSuccessActivity::class.java)
            intent.putExtra("KEY_RECORDER_SAVE_PROJECT_NAME", filePath)
            activity.finishCallback?.dismiss()
            activity.startActivity(intent)
            activity.finish()
            Thread(ClearPlayingSongTask.Companion.instance).start()
        }
    }
}
