/*
 * Hosts the screen shown after a recording, where the user reviews playback, picks artwork and
 * notes, and saves the take. initViews reads the recorder state from the intent, binds
 * RecorderViewModel LiveData to listener classes, and lets the seek bar scrub the shared
 * SongPlayer. saveRecording pauses playback, collects the form fields and runs RecordingSaveTask
 * on a new thread. The static onSaveResult then picks the assignment-submit screen or the plain
 * save-success screen and starts uploads. Every access to SongPlayer.instance in this file is
 * preceded by a null check that creates it with SongPlayer(null).
 */
package com.lanlevia.app.view.activity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import app.audio.AppFlags
import app.audio.mixer.SongPlayer
import app.databinding.TrackEditBaseBinding
import app.audio.core.AnalyticsTracker
import app.menu.actions.PlayButtonController
import app.menu.actions.TimeFormatter
import app.ui.listener.ClearSongRunnable
import app.ui.listener.RecorderSaveBackObserver
import app.ui.listener.RecorderSaveClearSongRunnable
import app.ui.listener.RecorderSaveCompleteListener
import app.ui.listener.RecorderSaveObserver2
import app.ui.listener.RecorderSaveImageClickListener
import app.ui.listener.RecorderSaveObserver4
import app.ui.listener.RecorderSaveNotesListener
import app.ui.listener.RecorderSaveObserver
import app.ui.listener.RecorderSaveReadyRunnable
import app.ui.listener.RecorderSaveClickListener2
import app.ui.listener.RecordingSaveTask
import app.ui.listener.RerecordDialogObserver
import app.ui.listener.RecorderTimerObserver
import app.viewmodel.RecorderViewModel

import com.lanlevia.app.App
import com.lanlevia.app.R

import java.util.concurrent.TimeUnit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import p.r.r_2

class RecorderSaveActivity : BaseActivity() {
    @JvmField
    var binding: TrackEditBaseBinding? = null
    var currentSongId: String? = null
    @JvmField
    var fileName: String? = null
    var isScore: Boolean = false
    var isFinishedBy1Min: Boolean = false

    /**
     * onActivityResult treats this request code as the notes result; any other request code is
     * handled as the image-picker result.
     */
    @JvmField
    val REQUEST_CODE = 4004
    /**
     * Taken from the intent and handed back unchanged to RecorderActivity in openRecorder.
     */
    var currentPosition: Long = 0
    @JvmField
    var isSeeking: Boolean = false
    @JvmField
    var deviceId = -1
    var deviceType = 0
    @JvmField
    var isFirstRun: Boolean = true
    /**
     * Tracks whether flPlayController is shown; onBackPressed and hideControls keep the two in
     * step.
     */
    var controlsVisible: Boolean = false
    @JvmField
    var pendingSave: Boolean = false

    var viewModel: RecorderViewModel? = null
    @JvmField
    var filePath: String? = null
    @JvmField
    var notes: String? = null
    /**
     * Milliseconds, as resetTimeDisplay converts it with TimeUnit.MILLISECONDS.
     */
    @JvmField
    var trackDuration: Long? = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_recorder_save
    }

    override fun initViews() {
        binding = viewDataBinding as TrackEditBaseBinding?
        currentPosition = intent.getLongExtra("KEY_RECORDER_CURRENT_POSITION", 0)
        isScore = intent.getBooleanExtra("KEY_RECORDER_IS_SCORE", false)
        deviceId = intent.getIntExtra("deviceID", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        isFinishedBy1Min = intent.getBooleanExtra("isFinishedBy1Min", false)

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        // Playback is rewound to the start before the current song id is read.
        SongPlayer.instance!!
            .seek(0)
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        // Stays null when the player has no soundPlay or no song.
        currentSongId =
            SongPlayer.instance!!
                .soundPlay
                ?.song()
                ?.id
        fileName = intent?.getStringExtra("KEY_RECORDER_FILE_NAME")
        trackDuration = intent?.getLongExtra("KEY_RECORDER_TRACK_DURATION", 0L)
        viewModel = ViewModelProvider(this)
            .get(RecorderViewModel::class.java)
        viewModel?.progressVisible
            ?.observe(this, RecorderSaveBackObserver(this))
        viewModel?.enabled
            ?.observe(this, RecorderSaveObserver2(this))
        viewModel?.dialogVisible
            ?.observe(this, RerecordDialogObserver(this))
        // Any emission, whatever its value, reopens the recorder, and openRecorder finishes this
        // activity.
        loadingLiveData
            .observe(this, Observer<Boolean> { openRecorder() })
        networkLiveData
            .observe(this, RecorderSaveObserver4(this))
        // The emitted value is ignored; each emission calls the listener with false.
        viewModel?.refreshing
            ?.observe(this, Observer<Boolean?> { RecorderSaveCompleteListener(this).a(false) })
        viewModel?.offline
            ?.observe(this, RecorderSaveObserver(this))
        binding?.setViewModel(viewModel)
        // Stays hidden until an image result arrives in onActivityResult.
        binding?.removeTrackIcon?.visibility = View.GONE
        binding?.seekProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress changes made by code are skipped, so only user drags rewrite the time
                // labels.
                if (fromUser) {
                    isSeeking = true
                    if (SongPlayer.instance == null) {
                        SongPlayer.instance = SongPlayer(null)
                    }
                    val duration =
                        SongPlayer.instance!!
                            .resolveDuration()
                    // Progress is read as a percentage: progress 25 with a duration of 200000
                    // gives playPosition 50000, and the remaining label shows 150000.
                    val playPosition = (seekBar.progress / 100f * duration).toLong()
                    binding!!.txtPlayDuration.setText(
                        TimeFormatter.formatTime(playPosition)
                    )
                    val completeDurationView = binding!!.txtCompleteDuration
                    if (SongPlayer.instance == null) {
                        SongPlayer.instance = SongPlayer(null)
                    }
                    completeDurationView.setText(
                        TimeFormatter.formatTime(
                            SongPlayer.instance!!
                                .resolveDuration() - playPosition
                        )
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = SongPlayer(null)
                }
                val duration =
                    SongPlayer.instance!!
                        .resolveDuration()
                // The player seeks only when the drag ends, never during it.
                val newPosition = seekBar.progress / 100f * duration
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = SongPlayer(null)
                }
                SongPlayer.instance!!
                    .player.seek(newPosition.toLong())
                isSeeking = false
            }
        })
        PlayButtonController(
            this,
            binding!!.playController
        )
            .updateIcon()
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!
            .positionLiveData
            .observe(this, RecorderTimerObserver(this))
        Handler(Looper.getMainLooper()).postDelayed(
            RecorderSaveReadyRunnable(this),
            100L
        )
        App.instance?.volumeLevelData?.observe(
            this, AudioFocusListener()
        )
        isFirstRun = false
        // savedEvent lives in the companion object, so every instance observes the same LiveData,
        // each for its own lifecycle.
        savedEvent.observe(this, RecorderSaveCompleteListener(this))
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable { loadArtwork() },
            200L
        )
        val currentUser =
            App.instance?.currentUser
        // The sign-in prompt needs all three conditions: a current user, the maybe-later flag and
        // isFinishedBy1Min from the intent.
        if (currentUser != null && currentUser.isMayBeLaterUser && isFinishedBy1Min) {
            val loginMessage =
                getString(R.string.please_signin_to_soundplay_for_creating_recording)
            showLoginPrompt(loginMessage)
        }
        binding?.btnPickImage
            ?.setOnClickListener(RecorderSaveImageClickListener(this))

        binding?.removeTrackIcon
            ?.setOnClickListener(RecorderSaveClickListener2(this))

        binding?.icNotes
            ?.setOnClickListener(RecorderSaveNotesListener(this))

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val pendingTitle: CharSequence? = SongPlayer.instance!!.pendingTitle
        // Notes are hidden when a title is already pending
        if (pendingTitle != null &&
            pendingTitle.isNotEmpty() && !pendingTitle.isBlank()
        ) {
            binding?.llNotes?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A notes result sets notes only on RESULT_OK; any other result code leaves the previous
        // notes in place.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                notes = data?.getStringExtra("NOTES")
            }
        } else {
            when (resultCode) {
                RESULT_OK -> {
                    filePath = data?.getStringExtra("extra.file_path")
                    loadArtwork()
                    binding?.removeTrackIcon?.visibility = View.VISIBLE
                }

                // Result code 64 carries an error message in the extra; when that extra is
                // missing, a fallback text is shown.
                64 -> {
                    val error = data?.getStringExtra("extra.error")
                    Toast.makeText(this, error ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
                }

                else -> Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The first back press pauses playback and shows the overlay, the next one hides it
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back presses only toggle the overlay and never
        // close this screen.
        if (controlsVisible) {
            hideControls()
        } else {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            SongPlayer.instance!!
                .pause()
            controlsVisible = true
            binding?.flPlayController?.visibility = View.VISIBLE
        }
    }

    /**
     * onSaved and onSaveFinished both just hide the overlay.
     */
    fun onSaved() = hideControls()

    fun onSaveFinished() = hideControls()

    fun hideControls() {
        controlsVisible = false
        binding?.flPlayController?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!
            .pause()
    }

    override fun onStart() {
        super.onStart()
        App.instance?.requestAudioFocus()
    }

    /**
     * Throws if App.instance is null or the binding has no trackIcon, because of the two !!
     * operators.
     */
    fun loadArtwork() {
        val context = App.instance?.applicationContext
        // Uses the picked image path when one is set; otherwise Glide gets an empty path and the
        // upload placeholder is used.
        val path =
            if ((filePath != null) && (filePath != ""))
                filePath
            else
                ""

        (Glide.with(context!!)
            .load(path)
            .placeholder(R.drawable.ic_upload_icon) as RequestBuilder<Drawable>)
            .into(binding?.trackIcon!!)
    }

    /**
     * Steps run in order: pause, show progress, read fields, resolve the song, set
     * AppFlags.message, start the save thread, then log analytics.
     */
    fun saveRecording(
        isUserActivation: Boolean,
        logout: Boolean
    ) {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!
            .pause()
        showProgress(true)

        // When the binding or the view is null, the safe call yields null and toString gives the
        // text "null".
        val projectTitle = binding?.editProjectName
            ?.text.toString()
        val trackName = binding?.editTrackName
            ?.text.toString()
        val trackNumber = binding?.editTrackType
            ?.text.toString()
        // Epoch milliseconds as a decimal string, passed to the save task.
        val time = System.currentTimeMillis().toString()

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val song =
            SongPlayer.instance!!
                .soundPlay
                ?.song()
        // This needs a current song in SongPlayer, and that song must also be in the library;
        // otherwise the !! below throws.
        val songId = song!!.id

        // Throws if App.instance, the library or the song lookup is null, or if the song has no
        // id.
        val librarySong = App.instance?.songLibrary?.getSong(songId!!)
        AppFlags.message = librarySong!!.id!!
        // The assignment flag is set on the library song before the task receives it.
        if (isUserActivation) librarySong.isAssignmentSubmission = true

        // The save runs off the main thread, and the analytics event below is logged at once,
        // without waiting for the save result.
        Thread(
            RecordingSaveTask(
                this,
                librarySong,
                trackName,
                trackNumber,
                time,
                projectTitle,
                logout, isUserActivation
            )
        ).start()
        val bundle = Bundle()
        bundle.putString("song_id", librarySong.id)

        bundle.putString("song_title", librarySong.title)

        bundle.putString("song_artist", librarySong.artist)

        bundle.putString("parent_bundle_id", librarySong.parentBundleId)

        val analyticsTracker: AnalyticsTracker? = AnalyticsTracker.getInstance(this)
        analyticsTracker?.logEvent("Recording_Saved", bundle)
    }

    /**
     * Forwards the score flag, position and device extras back to RecorderActivity; fileName is
     * not forwarded.
     */
    fun openRecorder() {
        // Called before the recorder opens; the value -100 is passed as it stands.
        App.instance?.postVolumeLevel(-100)
        val i =
            Intent(this, RecorderActivity::class.java)
        i.putExtra("KEY_RECORDER_IS_SCORE", isScore)
        i.putExtra("KEY_RECORDER_CURRENT_POSITION", currentPosition)
        i.putExtra("deviceID", deviceId)
        i.putExtra("deviceType", deviceType)
        startActivity(i)
        // Finishing keeps this screen from staying on the back stack under the recorder.
        finish()
    }

    /**
     * The title goes out as the assignmentId extra, and clearing the song runs on a background
     * thread.
     */
    fun openSubmitSuccess(
        title: String?,
        isForUploading: Boolean
    ) {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!
            .pause()
        Thread(RecorderSaveClearSongRunnable.INSTANCE).start()
        val intent =
            Intent(
                this,
                AssignmentSubmitSuccessActivity::class.java
            )
        intent.putExtra("assignmentId", title)
        intent.putExtra("isForUploading", isForUploading)
        startActivity(intent)
        finish()
    }

    /**
     * Clears the elapsed label, shows the full length as the remaining time, and moves the seek
     * bar back to 0.
     */
    fun resetTimeDisplay() {
        binding!!.txtPlayDuration.setText(
            getString(R.string.time_0)
        )
        val completeDurationView = binding!!.txtCompleteDuration
        // Throws if trackDuration is null, which happens only when the intent was null at init.
        val duration = trackDuration!!
        val unit = TimeUnit.MILLISECONDS
        // Example: 125000 ms gives 125 s, minutes 2 and seconds 5, so the label reads "02:05";
        // minutes above 99 print in full.
        val minutes = unit.toSeconds(duration) / 60
        val seconds = unit.toSeconds(duration) % 60
        completeDurationView
            .setText(
                (if (minutes > 9L) minutes.toString() else "0$minutes") + ":" +
                    (if (seconds > 9L) seconds.toString() else "0$seconds")
                        .subSequence(0, 2)
            )
        binding!!.seekProgress.progress = 0
    }

    /**
     * Observes App.volumeLevelData and pauses playback when the focus value signals a loss.
     */
    inner class AudioFocusListener : r_2<Any?> {
        override fun a(o: Any?) {
            // Any emitted value that is not a Number throws ClassCastException here.
            val focusChange = (o as Number).toInt()
            // Pause on audio focus loss, transient or permanent
            if (focusChange == -2 || focusChange == -1) {
                Log.e("onAudioFocusChange", "Recorder Save Activity value - $focusChange")
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = SongPlayer(null)
                }
                SongPlayer.instance!!
                    .pause()
            }
        }
    }

    companion object {
        @JvmField
        var savedEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

        /**
         * Hides the progress indicator first, then branches on whether SongPlayer has a pending
         * title.
         */
        @JvmStatic
        fun onSaveResult(
            activity: RecorderSaveActivity,
            title: String?,
            songId: String?,
            success: Boolean
        ) {
            activity.showProgress(false)
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            val pendingTitle =
                SongPlayer.instance!!
                    .pendingTitle
            // A pending title selects the assignment flow; with no pending title, the plain
            // save-success screen opens.
            if (pendingTitle != null) {
                // In the assignment flow, uploads and clean-up run only on success; a failure
                // still opens the submit screen with isForUploading false.
                if (success) {
                    AppFlags.isEnabled = true
                    // Throws if songId is null, or if the song or its assignmentId is missing.
                    val song = App.instance?.songLibrary?.getSong(songId!!)
                    if (App.instance != null) {
                        App.instance!!.deleteOtherDownloadedSongs(
                            song?.assignmentId!!,
                            song.id
                        )
                    }
                    App.instance?.uploadSong(songId!!)
                    activity.openSubmitSuccess(pendingTitle, true)
                } else {
                    activity.openSubmitSuccess(pendingTitle, false)
                }
            } else {
                // In the plain flow the upload starts whatever the value of success.
                App.instance?.uploadSong(songId!!)

                val intent =
                    Intent(
                        activity,
                        RecorderSaveSuccessActivity::class.java
                    )
                intent.putExtra("KEY_RECORDER_SAVE_PROJECT_NAME", title)
                activity.startActivity(intent)

                activity.finish()
                // The song is cleared on a new thread after the activity has been told to finish.
                Thread(ClearSongRunnable.instance).start()
            }
        }
    }
}
