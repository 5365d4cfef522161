/*
 * Runs one camera take over the song. initViews reads the launch extras, parks the shared
 * SongPlayer at the start position and asks CameraX for a provider, whose runnable binds the
 * preview. A take needs both a bound camera (isCameraReady) and a granted projection
 * (isAudioReady); the grant starts a take only when the camera is already bound. A take runs a
 * countdown, playback and the MediaRecorder prepared by initRecorder. stopRecording tears the
 * recorder down, with lock and canStop letting it run once per take, then runs the merge on a
 * worker thread that leads to openSaveScreen, which passes the take's extras on and finishes.
 */
package com.lanlevia.app.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.hardware.display.VirtualDisplay
import android.media.AudioManager
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.assignment.fragment.KaraokeFragment
import app.assignment.fragment.SoundVideoFragment
import app.audio.core.AudioDeviceManager
import app.audio.videoMuxingPath
import app.audio.videoPath
import app.audio.mixer.SongPlayer
import app.databinding.CameraBaseBinding
import app.menu.actions.ProgressDialogHelper
import app.ui.listener.RecordingStateObserver
import app.ui.listener.RecordingTimerObserver
import app.ui.listener.VideoMergeTask
import app.ui.listener.VideoRecordClickListener
import app.ui.listener.VideoRecordStartRunnable
import app.ui.listener.VideoRecorderCameraRunnable
import app.ui.listener.VideoRecorderCameraToggleListener
import app.ui.listener.VideoRecorderClickListener
import app.ui.listener.VideoRecorderClickListener2
import app.ui.listener.VideoRecorderCloseListener
import app.ui.listener.VideoRecorderDialogListener
import app.ui.listener.VideoRecorderMixerClickListener
import app.ui.listener.VideoRecorderStartRunnable
import app.ui.listener.VideoRecorderStarter
import app.viewmodel.SecondaryViewModel
import com.lanlevia.app.R

/**
 * Records the singer with the camera while the song plays. The screen is captured into video.mp4
 * through MediaProjection, the engine records the mix, and both are muxed before the save screen.
 */
class VideoRecorderActivity : BaseRecorderActivity() {
    /**
     * Null until initViews casts the base class's data binding; every view access goes through ?.,
     * so calls made before that do nothing.
     */
    @JvmField var binding: CameraBaseBinding? = null
    @JvmField var viewModel: SecondaryViewModel? = null

    /**
     * Comes from the launch extra; at startup it picks the score panel over karaoke, and it is
     * passed on to the save screen.
     */
    @JvmField var isScore = false
    /**
     * Song position the take starts from: initViews seeks the player here, restartRecording
     * rewinds to it and the save screen receives it.
     */
    @JvmField var currentPosition: Long = 0
    @JvmField var deviceId = 0
    @JvmField var deviceType = 0
    /**
     * Passed to the save screen as KEY_RECORDER_FILE_NAME; no code in this class assigns it, so it
     * goes as null unless set from outside.
     */
    @JvmField var recordFileName: String? = null

    @JvmField var isRecording = false
    @JvmField var isPausedByUser = false
    @JvmField var isBackPressed = false
    @JvmField var isPreviewShown = true
    /**
     * Value shown before a take; startRecording puts it back to 3, so every take, restarts
     * included, counts from the same number.
     */
    @JvmField var countdown = 3
    @JvmField var isFinishedByTimeLimit = false
    @JvmField var isSavePending = false
    @JvmField var isSaveRequested = false
    /**
     * Set by onPause when it had to stop a running take; together with isSaveRequested it sends
     * onResume straight to the save screen.
     */
    @JvmField var wasPausedWhileRecording = false
    /**
     * Set at the end of bindCameraPreview; onActivityResult starts a take only when this is
     * already true.
     */
    @JvmField var isCameraReady = false
    /**
     * Set once the screen-capture grant has produced a projection.
     */
    @JvmField var isAudioReady = false
    @JvmField var isFirstLaunch = true
    @JvmField var isMixerOpen = false
    @JvmField var isMixerFragmentAdded = false
    @JvmField var isFilterPanelOpen = false
    @JvmField var isEffectsPanelOpen = false
    @JvmField var isTimerPanelOpen = false

    @JvmField var cameraProvider: ProcessCameraProvider? = null
    /**
     * Non-null after the user consents; onRecordClicked asks for consent only while this is null,
     * and onDestroy stops it.
     */
    @JvmField var mediaProjection: MediaProjection? = null
    /**
     * Created by initRecorder and nulled by stopRecording, so a second stop finds null and skips
     * both stop and release.
     */
    @JvmField var mediaRecorder: MediaRecorder? = null
    @JvmField var virtualDisplay: VirtualDisplay? = null
    /**
     * Full display size in pixels, read in initViews; initRecorder encodes the video at exactly
     * this size.
     */
    @JvmField var previewWidth = 0
    @JvmField var previewHeight = 0
    @JvmField var screenDensity = 0

    /**
     * The progress dialog shown while the merge runs; onDestroy dismisses it if it was created.
     */
    @JvmField var audioFocusHelper: ProgressDialogHelper? = null
    @JvmField val saveRequestLiveData = MutableLiveData<Boolean>()
    @JvmField val uiHandler = Handler(Looper.getMainLooper())
    /**
     * stopRecording removes this from uiHandler, so no pending run outlives the take.
     */
    @JvmField val pollRunnable: Runnable = VideoRecorderStarter(this)
    /**
     * Main-thread handler that lets a worker report progress: each message's arg1 becomes the
     * capture bar's value, so arg1 = 40 sets the bar to 40.
     */
    @JvmField val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            binding?.progressCapture?.progress = msg.arg1
        }
    }

    val audioDeviceManager = AudioDeviceManager()
    /**
     * Guards canStop. stopRecording can be reached from the stop event, the song-finished observer
     * and onPause; the lock lets only the first caller through until startRecording sets canStop
     * to true again.
     */
    val lock = Any()
    var canStop = true

    override fun getLayoutId(): Int {
        return R.layout.activity_video_recorder
    }

    override fun initViews() {
        // Keeps the display awake for the whole screen, since a take can run longer than the
        // screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = viewDataBinding as CameraBaseBinding
        audioDeviceManager.registerCallback(getSystemService(AUDIO_SERVICE) as AudioManager, null)
        currentPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)
        isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)
        deviceId = intent.getIntExtra("deviceID", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        // Pause comes before the seek so the song waits at the start position instead of playing
        // on; the finished flag is then cleared, so a finish from an earlier play does not count.
        SongPlayer.getInstance().pause()
        SongPlayer.getInstance().player.seek(currentPosition)
        SongPlayer.getInstance().setSongFinished(false)

        // Display metrics are read once here; both the recording size and the density come from
        // them.
        val metrics = resources.displayMetrics
        previewWidth = metrics.widthPixels
        previewHeight = metrics.heightPixels
        screenDensity = metrics.densityDpi

        viewModel = ViewModelProvider(this).get(SecondaryViewModel::class.java)
        binding?.setViewModel(viewModel)
        // The four overlay buttons of the layout post these events: back, stop, restart and quit.
        viewModel?.isRefreshing?.observe(this) { onBackPressed() }
        // The stop, restart and quit events each reuse the same method as the matching in-screen
        // action.
        viewModel?.isLoading?.observe(this) { stopRecording() }
        viewModel?.hasError?.observe(this) { restartRecording() }
        viewModel?.isEmpty?.observe(this) {
            releaseRecorder()
            finish()
        }

        binding?.txtTimer?.text = SongPlayer.getInstance().soundPlay?.song()?.title
        binding?.imgSwitchCamera?.setOnClickListener(VideoRecorderClickListener2(this))
        binding?.imgReview?.setOnClickListener(VideoRecorderCameraToggleListener(this))
        binding?.imgClose?.setOnClickListener(VideoRecorderClickListener(this))
        binding?.imgFocus?.setOnClickListener(VideoRecordClickListener(this))
        binding?.imgFlash?.setOnClickListener(VideoRecorderMixerClickListener(this))

        SongPlayer.getInstance().positionLiveData.observe(this, RecordingTimerObserver<Long>(this))
        SongPlayer.getInstance().player.getObserverAudioPlayerStarted().observe(this, RecordingStateObserver<Boolean>(this))
        // A finish stops the take only while one is recording; a finish reported while idle is
        // ignored.
        SongPlayer.getInstance().songFinishedLiveData.observe(this) { if (it == true && isRecording) stopRecording() }

        // The provider arrives asynchronously; its listener runs on the main executor, so binding
        // the preview happens on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            VideoRecorderCameraRunnable(this, cameraProviderFuture),
            ContextCompat.getMainExecutor(this)
        )
        // Opens the panel that matches the launch mode.
        if (isScore) toggleScoreSheet() else toggleKaraoke()
    }

    /**
     * Used for the first bind and for lens switches. unbindAll runs first so the new lens replaces
     * the old preview instead of adding a second use case. Binding to this activity's lifecycle
     * lets CameraX close the camera when the activity is destroyed.
     */
    fun bindCameraPreview(provider: ProcessCameraProvider?, lensFacing: Int) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding?.previewView?.surfaceProvider)
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        provider?.unbindAll()
        provider?.bindToLifecycle(this, selector, preview)
        isCameraReady = true
    }

    /**
     * The record button. Screen capture needs the user's consent once; the answer arrives in
     * onActivityResult.
     */
    fun onRecordClicked() {
        // With a projection already granted, a tap here does nothing.
        if (mediaProjection == null) {
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(manager.createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A denied or cancelled consent leaves mediaProjection null, so the next tap asks again.
        if (requestCode == SCREEN_CAPTURE_REQUEST && resultCode == RESULT_OK && data != null) {
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            mediaProjection = manager.getMediaProjection(resultCode, data)
            // Android 14 wants a callback registered before the capture display is created.
            mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, uiHandler)
            isAudioReady = true
            // If the camera is not bound yet, the grant is kept but no take starts here.
            if (isCameraReady) startRecording()
        }
    }

    /**
     * Resets the per-take flags and sets canStop to true, which re-arms stopRecording for this
     * take. Starts the start runnable on a worker thread and the countdown on the main thread.
     */
    fun startRecording() {
        isPausedByUser = false
        isBackPressed = false
        countdown = 3
        canStop = true
        // RecordingStateObserver starts the screen recorder when the engine reports playback again.
        SongPlayer.getInstance().clearAudioStarted()
        showProgress(true)
        Thread(VideoRecorderStartRunnable(this)).start()
        binding?.frameRight?.visibility = View.VISIBLE
        startCountdown()
    }

    /**
     * Shows the current countdown value; VideoRecordStartRunnable counts down once a second and
     * starts the take at zero.
     */
    fun startCountdown() {
        binding?.txtHint?.text = countdown.toString()
        // The one-second delay makes each VideoRecordStartRunnable on uiHandler one tick of the
        // countdown.
        uiHandler.postDelayed(VideoRecordStartRunnable(this), 1000)
    }

    /**
     * MediaRecorder needs this order: video source, then output format, then file, size, encoder,
     * bit rate and frame rate, with prepare() last. The SURFACE source means frames arrive through
     * the recorder's input surface, not from a camera.
     */
    fun initRecorder() {
        val recorder = MediaRecorder()
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(videoPath(this))
        recorder.setVideoSize(previewWidth, previewHeight)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        recorder.setVideoEncodingBitRate(5 * 1024 * 1024)
        recorder.setVideoFrameRate(30)
        recorder.prepare()
        mediaRecorder = recorder
    }

    /**
     * Only the song player is paused or resumed; the screen recorder is not touched here.
     */
    fun toggleRecording(resume: Boolean) {
        if (resume) SongPlayer.getInstance().play() else SongPlayer.getInstance().pause()
    }

    fun stopRecording() {
        // The check and the clear happen under one lock, so two callers can never both get past
        // this point.
        synchronized(lock) {
            if (!canStop) return
            canStop = false
        }
        SongPlayer.getInstance().pause()
        uiHandler.removeCallbacks(pollRunnable)
        isRecording = false
        try {
            // MediaRecorder.stop() throws RuntimeException when no valid data was recorded, for
            // example right after start; the error is logged and release still runs.
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder?.release()
        // Nulling the field makes any later stop skip the recorder.
        mediaRecorder = null
        virtualDisplay?.release()
        binding?.frameHint?.visibility = View.VISIBLE
        audioFocusHelper = ProgressDialogHelper()
        audioFocusHelper?.show(this, false)
        // Muxing runs off the main thread; MuxFailureTask opens the save screen when it is done.
        Thread(VideoMergeTask(this)).start()
    }

    /**
     * Closes the engine's recording stream and turns its recording state off.
     */
    fun resetSoundRecorder() {
        SongPlayer.getInstance().player.closeRecordingStream()
        SongPlayer.getInstance().player.setRecordingState(false)
    }

    /**
     * Rewinds to the take's start position before startRecording, so the new take covers the same
     * part of the song.
     */
    fun restartRecording() {
        binding?.frameBottom?.visibility = View.GONE
        resetTrackAt(currentPosition)
        startRecording()
    }

    /**
     * VIDEO_URL points at the muxed file, not the raw screen capture. finish() takes this screen
     * off the stack, so going back from the save screen cannot return to a finished take.
     */
    fun openSaveScreen() {
        val intent = Intent(this, VideoRecorderSaveActivity::class.java)
        intent.putExtra("KEY_RECORDER_IS_SCORE", isScore)
        intent.putExtra("KEY_RECORDER_FILE_NAME", recordFileName)
        intent.putExtra("deviceID", deviceId)
        intent.putExtra("deviceType", deviceType)
        intent.putExtra("isFinishedBy1Min", isFinishedByTimeLimit)
        intent.putExtra("KEY_RECORDER_TRACK_DURATION", SongPlayer.getInstance().resolveDuration())
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", currentPosition)
        intent.putExtra("VIDEO_URL", videoMuxingPath(this))
        startActivity(intent)
        finish()
    }

    fun toggleKaraoke() {
        // All three panel tints are reset before one is highlighted, so at most one panel button
        // looks active.
        resetPanelButtons()
        highlightButton(binding?.imgGallery)
        replaceFragment(KaraokeFragment(), "Karaoke")
    }

    fun toggleScoreSheet() {
        resetPanelButtons()
        highlightButton(binding?.imgPreviewThumb)
        val fragment = SoundVideoFragment()
        val bundle = Bundle()
        bundle.putString("type", "Score")
        fragment.arguments = bundle
        replaceFragment(fragment, "Score")
    }

    fun highlightButton(imageView: ImageView?) {
        imageView?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.color_3ACCE1, null))
    }

    fun resetPanelButtons() {
        val inactiveTint = ColorStateList.valueOf(resources.getColor(R.color.color_2A2E43, null))
        binding?.imgGallery?.backgroundTintList = inactiveTint
        binding?.imgGrid?.backgroundTintList = inactiveTint
        binding?.imgPreviewThumb?.backgroundTintList = inactiveTint
    }

    /**
     * Uses replace, so whatever is in fragmentContainer is swapped out rather than stacked.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commit()
    }

    /**
     * Does nothing when no fragment tagged Mixer is attached.
     */
    fun removeMixerFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("Mixer") ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    override fun onBackPressed() {
        // The song is paused before the dialog appears so it does not play on underneath.
        // setCancelable(false) means only Yes or No can close the dialog.
        isPausedByUser = true
        toggleRecording(false)
        binding?.frameTop?.visibility = View.GONE
        AlertDialog.Builder(this, R.style.MyDialogTheme)
            .setTitle(getString(R.string.alert))
            .setMessage("Do you want to stop recording?")
            .setCancelable(false)
            .setPositiveButton("Yes", VideoRecorderCloseListener(this))
            .setNegativeButton("No", VideoRecorderDialogListener(this))
            .show()
    }

    override fun onPause() {
        // Leaving the screen mid-take ends the take rather than pausing it; the flag lets onResume
        // continue to saving.
        if (isRecording) {
            wasPausedWhileRecording = true
            stopRecording()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (wasPausedWhileRecording && isSaveRequested) openSaveScreen()
    }

    override fun onDestroy() {
        showProgress(false)
        audioFocusHelper?.dismiss()
        // Stopping the projection ends screen capture; a new instance of this screen has to ask
        // for consent again.
        mediaProjection?.stop()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
        /**
         * Request code that onActivityResult matches to recognise the screen-capture consent.
         */
        const val SCREEN_CAPTURE_REQUEST = 1001
    }
}
