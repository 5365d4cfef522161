/*
 * Runs one recording take over the song held by the shared SongPlayer, then hands off to
 * RecorderSaveActivity. initViews reads the start position, device and score flag from the intent,
 * seeks the player there, wires LiveData observers and click listeners, and picks the karaoke or
 * score tab. showPlaybackUi and startCountdown post countdownRunnable to the main looper.
 * stopRecording is reached from audio-focus loss, output-device changes and onPause; it hands the
 * finish work to a background thread. When onPause stops a take, isSaveOnResume delays the save
 * screen until onResume.
 */
package com.lanlevia.app.view.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.assignment.fragment.KaraokeFragment
import app.assignment.fragment.SoundVideoFragment
import app.audio.core.AudioDeviceListener
import app.audio.core.AudioDeviceManager
import app.audio.mixer.SongPlayer
import app.databinding.TestListBinding
import app.menu.actions.PlayButtonController
import app.ui.listener.RecorderActionClickListener
import app.ui.listener.RecorderActivityObserver
import app.ui.listener.RecorderBackObserver
import app.ui.listener.RecorderDelayedStartRunnable
import app.ui.listener.RecorderFinishRunnable
import app.ui.listener.RecorderObserver
import app.ui.listener.RecorderObserver2
import app.ui.listener.RecorderPostRunnable
import app.ui.listener.RecorderProgressObserver
import app.ui.listener.RecorderRefreshClickListener
import app.ui.listener.RecorderSongUpdateObserver
import app.ui.listener.RecorderStateObserver
import app.ui.listener.RecordingStarter
import app.viewmodel.RecorderViewModel2

import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.AudioDeviceListEntry
import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.entity.Song

/**
 * Registered with audioDeviceManager in initViews, so device changes arrive through
 * onDevicesChanged.
 */
class RecorderActivity : BaseRecorderActivity(), AudioDeviceListener {

    /**
     * Null until initViews casts viewDataBinding. Most views below are reached with ?. or !!, so
     * the !! uses throw if called before then.
     */
    @JvmField var binding: TestListBinding? = null

    var isScore: Boolean = false
    var isInitialized: Boolean = false
    /**
     * Start position taken from the intent in initViews; preparePlayer rewinds to it and
     * openSaveScreen passes it on.
     */
    @JvmField
    var currentPosition: Long = 0

    @JvmField
    var deviceType = 0

    /**
     * Stays null until the first device callback, which only records the list; later callbacks
     * stop the take.
     */
    var previousOutputDevices: List<AudioDeviceListEntry>? = null

    /**
     * Set true by onBackPressed; cleared again by stopRecording, startRecording and updateViews.
     */
    @JvmField
    var isStopRequested = false
    var viewModel : RecorderViewModel2? = null

    var audioDeviceManager = AudioDeviceManager()
    @JvmField
    var isPaused = false
    /**
     * Set by onPause when it stops a live take. It keeps the spinner and onRecordingClosed from
     * acting, and makes onResume open the save screen instead.
     */
    var isSaveOnResume = false
    @JvmField
    var isRecording = false

    @JvmField
    var recordFileName: String? = null
    @JvmField
    var isFinishedByTimeLimit = false

    /**
     * Bound to the Looper of the thread that constructs the activity; the !! throws if that thread
     * has none.
     */
    @JvmField
    var looperHandler = Handler(Looper.myLooper()!!)
    @JvmField
    var delayedStartRunnable: Runnable = RecorderDelayedStartRunnable(this)

    @JvmField
    var deviceId = -1
    @JvmField
    var shouldRefreshUi = true

    /**
     * Reset to 3 before each countdown and written to subtitleText by startCountdown.
     */
    @JvmField
    var countdownSeconds = 3
    var mainHandler = Handler(Looper.getMainLooper())
    var countdownRunnable: Runnable = RecordingStarter(this)

    /**
     * canStop is a one-shot guard checked under lock. Only the first of several overlapping
     * triggers (focus loss, device change, onPause) starts a finishing thread. Only startRecording
     * and updateViews set it back to true.
     */
    fun stopRecording() {
        synchronized(lock) {
            if (this.canStop) {
                this.canStop = false
                SongPlayer.getInstance().pause()
                this.isStopRequested = false
                var extendTime = false
                val app = App.instance
                if (app != null) {
                    val user = app.getCurrentUser()
                    // Only a current user flagged isMayBeLaterUser has the pending
                    // delayedStartRunnable cancelled; for other users it stays queued.
                    if (user != null && user.isMayBeLaterUser) {
                        extendTime = true
                    }
                }
                if (extendTime) {
                    looperHandler.removeCallbacks(delayedStartRunnable)
                }
                // Skipped when onPause caused the stop, because the screen is going to the
                // background.
                if (!this.isSaveOnResume) {
                    showProgress(true)
                }
                // The finish work runs off the calling thread. canStop is already false, so a
                // second call made meanwhile does nothing.
                Thread(RecorderFinishRunnable(this)).start()
            }
        }
    }

    /**
     * Runs on the main thread once the stream is closed (RecorderFinishRunnable): goes on to the
     * save screen, unless onPause stopped the take (onResume opens it then).
     */
    fun onRecordingClosed() {
        showProgress(false)
        if (!isSaveOnResume) openSaveScreen()
    }

    /** A new take: the countdown again (RecorderStartRunnable). */
    fun startRecording() {
        countdownSeconds = 3
        // Re-arms the guard so the next stopRecording acts again.
        canStop = true
        isStopRequested = false
        startCountdown()
    }

    fun refreshRecorder() = stopRecording()

    fun updateRecordingState() = releaseRecorder()

    @JvmField var mode = 0

    /**
     * Ignores file and resets the track to currentPosition, the position this screen opened at.
     */
    fun preparePlayer(file: String?) = resetTrackAt(currentPosition)

    /**
     * Same reset as startRecording, but goes through showPlaybackUi, so the title and frames are
     * redrawn before the countdown.
     */
    fun updateViews() {
        countdownSeconds = 3
        canStop = true
        isStopRequested = false
        showPlaybackUi()
    }

    fun closeRecordingStream() {
        // Cleared first so that a later onPause no longer treats the activity as recording.
        isRecording = false
        SongPlayer.getInstance().player.closeRecordingStream()
        SongPlayer.getInstance().player.setRecordingState(false)
    }

    override fun onDevicesChanged(
        inputDeviceList: List<AudioDeviceListEntry>,
        outputDeviceList: List<AudioDeviceListEntry>
    ) {
        // The lists are not compared: any callback after the first stops the take. For example,
        // the first call records the outputs, and a second call with the same outputs still stops.
        if (this.previousOutputDevices != null) stopRecording()
        this.previousOutputDevices = outputDeviceList
    }

    override fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioDeviceManager.registerCallback(audioManager, this)

        val app = App.instance
        app?.postVolumeLevel(-100)

        binding = viewDataBinding as TestListBinding?
        this.isInitialized = false
        // Pauses first, then seeks to the intent position (0 if absent), so playback cannot run
        // from the old position.
        SongPlayer.getInstance().pause()
        currentPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)
        SongPlayer.getInstance().player.seek(currentPosition)
        deviceId = intent.getIntExtra("deviceID", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        SongPlayer.getInstance()
            .setSongFinished(false)

        SongPlayer.getInstance().soundPlay?.song()?.id

        // Each observer below is tied to this activity's lifecycle and is removed when it is
        // destroyed.
        viewModel = ViewModelProvider(this)[RecorderViewModel2::class.java]
        SongPlayer.getInstance().songFinishedLiveData.observe(this, RecorderObserver2(this))
        viewModel?.isRefreshing?.observe(this, RecorderBackObserver(this))
        viewModel?.isLoading?.observe(this, RecorderObserver(this))
        viewModel?.hasError?.observe(this, RecorderStateObserver(this))
        viewModel?.isEmpty?.observe(this, RecorderActivityObserver(this))

        binding?.setViewModel(viewModel)

        var song: Song? = SongPlayer.getInstance().soundPlay?.song()


        // Without a locally stored score there is nothing to show on the score tab
        if (song?.score == null || song?.score?.localPath == null) {
            binding?.checkIcon?.setVisibility(View.GONE)
            binding?.imageFive?.setVisibility(View.GONE)
        }
        val mAppDb : AppDatabase? = AppDatabase.getAppDatabase(this)

        SongPlayer.getInstance().songLive.observe(this, RecorderSongUpdateObserver(mAppDb))


        var headerview = binding!!.imageSix
        PlayButtonController(this, headerview).updateIcon()

        SongPlayer.getInstance().positionLiveData.observe(
            this,
            RecorderProgressObserver(this)
        )
        // Chooses the first tab and is also forwarded to the save screen.
        isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)

        if (isScore) {
            showScore()
        } else {
            showKaraoke()
        }

        // Set only after all observers and the first fragment are in place.
        this.isInitialized = true
        val scoreExportState: ImageView? = binding?.checkIcon
        if (scoreExportState != null) {
            scoreExportState.setOnClickListener(RecorderActionClickListener(this))
        }
        val refreshButton: ImageView? = binding?.playIcon
        if (refreshButton != null) {
            refreshButton.setOnClickListener(RecorderRefreshClickListener(this))
        }
    }


    /**
     * super.onBackPressed is not called, so this method does not finish the activity itself. The
     * pending delayed start is cancelled and the rest runs on a background thread.
     */
    override fun onBackPressed() {
        SongPlayer.getInstance().pause()
        looperHandler.removeCallbacks(delayedStartRunnable)
        isStopRequested = true
        showProgress(true)
        Thread(RecorderPostRunnable(this)).start()
    }

    override fun onDestroy() {
        showProgress(false)
        audioDeviceManager.unregisterCallback(getSystemService(AUDIO_SERVICE) as AudioManager)
        super.onDestroy()
    }

    /**
     * isSaveOnResume is set before stopRecording, so that call skips the spinner and
     * onRecordingClosed skips the save screen.
     */
    override fun onPause() {
        isPaused = true
        if (isRecording) {
            isSaveOnResume = true
            stopRecording()
        }
        super.onPause()
    }

    /**
     * shouldRefreshUi starts true and showPlaybackUi sets it true again, so each resume restarts
     * the countdown. If a take was stopped in onPause, openSaveScreen then finishes the activity.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (shouldRefreshUi) {
            showPlaybackUi()
        }
        if (isSaveOnResume) {
            openSaveScreen()
        }
    }

    /**
     * Volume and focus values published by App are watched only while this activity's lifecycle
     * allows.
     */
    override fun onStart() {
        super.onStart()
        App.instance?.volumeLevelData
            ?.observe(this, AudioFocusObserver())
    }


    /**
     * Both tabs are reset first, then only the karaoke tab is highlighted before its fragment
     * replaces the current one.
     */
    fun showKaraoke() {
        resetTabTints()
        val karaokeView: ImageView = binding?.imageFour!!
        karaokeView.setBackgroundTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.color_3ACCE1,
                    null
                )
            )
        )
        this.replaceFragment(KaraokeFragment(), "Karaoke")
    }

    fun showScore() {
        resetTabTints()
        val scoreView: ImageView = binding?.imageFive!!
        scoreView.setBackgroundTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.color_3ACCE1,
                    null
                )
            )
        )
        // The same fragment class serves the score tab; the "type" argument set to "Score" selects
        // that use.
        val fragment = SoundVideoFragment()
        val b = Bundle()
        b.putString("type", "Score")
        fragment.setArguments(b)
        this.replaceFragment(fragment, "Score")
    }


    fun resetTabTints() {
        val inactiveTint = resources.getColor(R.color.color_2A2E43, null)
        binding?.imageFour?.setBackgroundTintList(ColorStateList.valueOf(inactiveTint))
        binding?.imageFive?.setBackgroundTintList(ColorStateList.valueOf(inactiveTint))
    }

    /**
     * Both !! throw if no song is loaded in SongPlayer. frameTwo is shown and frameOne hidden,
     * then the countdown starts.
     */
    fun showPlaybackUi() {
        binding!!.statusText.text =
            SongPlayer.getInstance().soundPlay!!.song()!!.title
        this.shouldRefreshUi = true
        if (binding?.frameTwo != null) binding?.frameTwo!!.visibility = View.VISIBLE
        if (binding?.frameOne != null) binding?.frameOne!!.visibility = View.GONE
        startCountdown()
    }

    /**
     * finish() follows startActivity, so Back from the save screen does not return here.
     * isFinishedByTimeLimit travels under the key "isFinishedBy1Min".
     */
    fun openSaveScreen() {
        val intent = Intent(this, RecorderSaveActivity::class.java)
        intent.putExtra("KEY_RECORDER_IS_SCORE", isScore)
        intent.putExtra("KEY_RECORDER_FILE_NAME", recordFileName)
        intent.putExtra("deviceID", deviceId)
        intent.putExtra("deviceType", deviceType)
        intent.putExtra("isFinishedBy1Min", isFinishedByTimeLimit)
        intent.putExtra("KEY_RECORDER_TRACK_DURATION", SongPlayer.getInstance().resolveDuration())
        intent.putExtra("KEY_RECORDER_CURRENT_POSITION", currentPosition)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the current number at once and runs countdownRunnable one second later. For example,
     * with countdownSeconds at 3, "3" appears immediately.
     */
    fun startCountdown() {
        binding?.subtitleText?.text = countdownSeconds.toString()
        mainHandler.postDelayed(countdownRunnable, 1000)
    }


    /**
     * Monitor for stopRecording; it is initialised at construction, so it exists before any
     * callback can arrive.
     */
    val lock = Any()
    var canStop = true

    /**
     * Runs on the main looper, so other threads can send messages whose arg1 becomes the loading
     * bar's progress.
     */
    @JvmField
    val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            binding?.loadingBar?.progress = msg.arg1
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_recorder
    }

    inner class AudioFocusObserver : Observer<Any> {
        override fun onChanged(value: Any) {
            // Any non-Number value throws ClassCastException; only -1 and -2 stop the take, and
            // all other values are ignored.
            val volumeLevel = (value as Number).toInt()
            // -1 and -2 are AudioManager.AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT
            if (volumeLevel == -2 || volumeLevel == -1) {
                Log.e("onAudioFocusChange", "Recorder Activity value - $volumeLevel")
                stopRecording()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0
    }
}
