/*
 * Runs the player screen around the track already loaded in the SongPlayer singleton. initViews
 * must run first: it binds the layout, registers for audio device changes, and hooks LiveData from
 * StatusViewModel, SongPlayer, App and the bound views to listener classes that call back into
 * this activity. onOptionsChanged switches the panel layout by PlayerOptions and can start a chain
 * of one-time coach marks (sheet music, lyrics, start recording) saved through App. Recording
 * passes through permission requests, activity results and several dialogs, and the boolean fields
 * hold the state that onBackPressed reads to decide what one back press closes.
 */
package com.lanlevia.app.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lanlevia.app.App
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.databinding.MainPanelBinding
import com.lanlevia.app.model.AudioDeviceListEntry
import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.utils.PlayerOptions
import com.lanlevia.app.model.utils.SharedPrefsHelper
import app.ui.listener.SoundPlayerStopTask
import app.ui.listener.SoundPlayerAudioSettingsClickListener
import app.ui.listener.SoundPlayerDismissClickListener
import app.ui.listener.SoundPlayerDialogClickListener
import app.ui.listener.SoundPlayerDialogListener
import app.ui.listener.SoundPlayerBackClickListener
import app.ui.listener.EmptyClickListener
import app.ui.listener.SoundPlayerRecordObserver
import app.ui.listener.ScoreCheckObserver
import app.ui.listener.SoundPlayerObserver3
import app.ui.listener.SoundPlayerMenuObserver
import app.ui.listener.SoundPlayerDismissClickListener3
import app.ui.listener.SoundPlayerBackObserver
import app.ui.listener.PlayerReadyObserver
import app.ui.listener.RemarkOpener
import app.ui.listener.SoundPlayerDismissListener
import app.ui.listener.SoundPlayerModeObserver
import app.ui.listener.SoundPlayerObserver
import app.ui.listener.SoundPlayerProgressObserver
import app.ui.listener.SoundPlayerDismissListener2
import app.ui.listener.SoundPlayerDismissClickListener2
import app.ui.listener.CameraPermissionClickListener
import app.ui.listener.SoundPlayerResetObserver
import app.ui.listener.SoundSectionSeekObserver
import app.ui.listener.SoundPlayerPlayingObserver
import app.ui.listener.SoundPlayerSongUpdateObserver
import app.ui.listener.SoundPlayerResetClickListener
import app.ui.listener.SoundPlayerResumeListener
import app.ui.listener.SoundPlayerPanelObserver
import app.ui.listener.SeekBarChangeListener
import app.ui.listener.SoundPlayerCallback
import app.ui.listener.SoundPlayerStartObserver
import app.ui.listener.SoundPlayerMessageObserver
import app.menu.actions.PlayButtonController
import app.assignment.fragment.KaraokeFragment
import app.assignment.fragment.TrackViewsFragment
import app.audio.core.AudioDeviceListener
import app.audio.core.AudioDeviceManager
import app.audio.core.CoachMarkFinishListenerA
import app.audio.core.CompletionListener
import app.audio.core.PlayerOptionsListener
import app.audio.core.AppUiHelper
import com.lanlevia.app.view.custom.CustomTextView
import app.viewmodel.StatusViewModel
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class SoundPlayerActivity : SoundPlayerBaseActivity(), PlayerOptionsListener, AudioDeviceListener {
    /**
     * Assigned in initViews; most methods use binding!!, so they throw if called before initViews
     * has run.
     */
    @JvmField var binding: MainPanelBinding? = null
    @JvmField var viewModel: StatusViewModel? = null
    @JvmField val snackbarHelper = AppUiHelper()
    /**
     * Registered in initViews with this activity as the AudioDeviceListener and unregistered in
     * onDestroy, so onDevicesChanged only arrives between those two calls.
     */
    @JvmField var audioFocusHelper: AudioDeviceManager = AudioDeviceManager()
    /**
     * Assigned only in onDevicesChanged; reading it through getInputDevices before the first
     * device report throws UninitializedPropertyAccessException.
     */
    lateinit var inputDeviceList: List<AudioDeviceListEntry>
    @JvmField
    var outputDeviceList: List<AudioDeviceListEntry>? = null
    override fun getLayoutId() = R.layout.activity_sound_player
    @JvmField
    val recordRequestCode = 2001
    @JvmField
    var playerOptions: PlayerOptions? = null
    @JvmField
    var isVideoOn: Boolean = false
    @JvmField
    var isSettingsOpen: Boolean = false
    @JvmField
    var isScoreMode: Boolean = false
    @JvmField
    var isRecordAudioRequested: Boolean = false

    // While true, the recording controls are left out of the fade animations
    @JvmField
    var isRecordPending: Boolean = false

    /**
     * The argument picks the direction: true fades the frames, menus and lists out (their
     * listeners set them GONE at the end), fades hintText in and shows background art; false does
     * the reverse and hides the art.
     */
    fun setControlsVisible(visible: Boolean) {
        if (visible) {
            setBackgroundArtVisible(true)
            fadeOutView(binding?.frameThree)
            fadeOutView(binding?.frameFive)
            fadeOutView(binding?.frameTwo)
            // Skipped while a recording is pending, so listTwo keeps whatever visibility the
            // recording flow gave it.
            if (!isRecordPending) fadeOutView(binding?.listTwo)
            fadeOutView(binding?.viewMenu)
            fadeOutView(binding?.divider)
            fadeOutView(binding?.listOne)
            fadeInView(binding?.hintText)
        } else {
            setBackgroundArtVisible(false)
            fadeInView(binding?.frameThree)
            fadeInView(binding?.frameFive)
            fadeInView(binding?.frameTwo)
            if (!isRecordPending) fadeInView(binding?.listTwo)
            fadeInView(binding?.viewMenu)
            fadeInView(binding?.divider)
            fadeInView(binding?.listOne)
            fadeOutView(binding?.hintText)
        }
    }

    fun openPlayerMode(isRecord: Boolean) {
        isRecordAudioRequested = isRecord
        // A null playerOptions falls into the else branch, the same as any option other than
        // VIDEO.
        when (playerOptions) {
            PlayerOptions.VIDEO -> {
                // In VIDEO mode each call flips the video state: turning on opens the mixer
                // fragment under the tag "Mixer", turning off hides frameSeven, the container that
                // onMixerTrackShown makes visible.
                isVideoOn = !isVideoOn
                updateVideoIconTint(isVideoOn)
                if (isVideoOn) {
                    this.onFragmentRemoved(TrackViewsFragment(), "Mixer")
                } else {
                    binding?.frameSeven?.visibility = View.GONE
                }
            }
            else -> {
                // Setting this flag before hiding the controls lets the next back press call
                // setControlsVisible(false) and undo this branch.
                isSettingsOpen = true
                setControlsVisible(visible = true)
                val fragment = TrackViewsFragment()
                val bundle = Bundle()
                // Only this branch passes this argument; the VIDEO branch creates
                // TrackViewsFragment without arguments.
                bundle.putBoolean("isFragmentFromPrefs", true)
                fragment.arguments = bundle
                this.onFragmentRemoved(fragment, "Mixer")
            }
        }
    }

    override fun initViews() {
        // Must come first, because every later step here and most other methods reach views
        // through binding.
        binding = viewDataBinding as MainPanelBinding
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioFocusHelper.registerCallback(audioManager, this)
        // The ViewModel is scoped to this activity, and each observe call uses the activity as
        // lifecycle owner, so the observers stop with it.
        viewModel = ViewModelProvider(this).get(StatusViewModel::class.java)
        viewModel?.isRefreshingState?.observe(this, SoundPlayerModeObserver(this))

        viewModel?.isEmptyState?.observe(this, ScoreCheckObserver(this))

        viewModel?.isDeleting?.observe(this, SoundPlayerResetObserver(this))

        viewModel?.isLoadingState?.observe(this, SoundPlayerBackObserver(this))

        viewModel?.isUploading?.observe(this, SoundPlayerStartObserver(this))

        viewModel?.isCompleted?.observe(this, SoundPlayerRecordObserver(this))

        viewModel?.hasErrorState?.observe(this, SoundPlayerObserver3(this))

        binding?.menuButton?.clickEvents?.observe(this, SoundPlayerMenuObserver(this))

        viewModel?.isSaving?.observe(this, RemarkOpener(this))

        binding?.setPanelViewModel(viewModel)

        // When the song has no local background art path, an empty string is passed as the Glide
        // model instead of the null or empty path; centerCrop and the gradient placeholder apply
        // either way.
        Glide.with(this)
            .load(if (TextUtils.isEmpty(SongPlayer.getInstance().soundPlay?.song()?.bgArt?.localPath)) "" else SongPlayer.getInstance().soundPlay?.song()?.bgArt?.localPath)
            .centerCrop()
            .placeholder(R.drawable.sound_player_bg_gradient)
            .into(binding!!.iconOne)
        binding?.statusText?.text = SongPlayer.getInstance().soundPlay?.song()?.title
        binding?.viewMenu?.setLifecycleOwner(this)
        binding?.viewMenu?.fragmentController = this
        binding?.viewMenu?.playerOption = this
        // The intent extra is passed on as read; it is null when the starter of this screen did
        // not set "SoundScreenType".
        binding!!.viewMenu.setViewMenuValue(intent.getStringExtra("SoundScreenType"))
        // The controller is created with the activity and the play icon but not kept in any field
        // here.
        PlayButtonController(
            this,
            binding!!.soundIcon
        )


        val appDatabase = AppDatabase.getAppDatabase(this)
        SongPlayer.getInstance().songLive.observe(this, SoundPlayerSongUpdateObserver(appDatabase))

        // Amplitudes and sections are copied into the seek view once, when the screen is built.
        binding?.seekView?.amplitudes = SongPlayer.getInstance().soundPlay?.amplitudes()
        binding?.seekView?.sections = SongPlayer.getInstance().soundPlay?.sections()
        SongPlayer.getInstance().positionLiveData.observe(this, SoundPlayerProgressObserver(this))
        binding!!.seekView.touchedOnBar.observe(this, SeekBarChangeListener(this))
        binding!!.seekView.sectionSelected.observe(this, SoundSectionSeekObserver(this))
        // soundPlay must already be set on SongPlayer before this screen is created, or this
        // throws.
        SongPlayer.getInstance().soundPlay!!.observablePlayingInLoop().observe(this, SoundPlayerObserver(this))
        SongPlayer.getInstance().toggleLive.observe(this, SoundPlayerPanelObserver(this))

        // frameOne is the overlay made visible by showOverlay; a click on it goes to the back
        // click listener.
        binding?.frameOne?.setOnClickListener(SoundPlayerBackClickListener(this))
        // eat all clicks in views that should consume events
        binding?.topPanel?.setOnClickListener(EmptyClickListener.INSTANCE)
        binding?.soundPanel?.setOnClickListener(EmptyClickListener.INSTANCE)
        binding?.viewMenu?.activityLiveData?.observe(this, SoundPlayerMessageObserver(this))

        binding?.soundMenu?.setLifeCycleOwner(this)
        binding?.soundMenu?.refreshDefaults()

        // When App.instance is null these two observers are never registered.
        App.instance?.sessionStateData?.observe(this, SoundPlayerPlayingObserver(this))

        App.instance?.loginStateData?.observe(this, PlayerReadyObserver(this))
    }

    /**
     * When the permission is already granted, only isRecordPending is cleared and nothing else
     * follows; otherwise the answer arrives in onRequestPermissionsResult with the same request
     * code, where only 101 and 102 are acted on.
     */
    fun requestPermissionIfNeeded(permission: String, requestCode: Int) {
        val permissionirRequested =
            ContextCompat.checkSelfPermission(this, permission)
        if (permissionirRequested != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            isRecordPending = false
        }
    }

    /**
     * In VIDEO mode frameSix keeps its current visibility next to the mixer; in other modes only
     * frameSeven of the three frames is shown.
     */
    override fun onMixerTrackShown() {
        if (playerOptions != PlayerOptions.VIDEO) {
            binding!!.frameSix.visibility = View.GONE
        }
        binding!!.frameSeven.visibility = View.VISIBLE
        binding!!.frameEight.visibility = View.GONE
    }

    override fun onOtherFragmentShown() {
        // Shows frameEight alone of the three frames; onContainerFragmentShown later hides it and
        // empties it.
        binding!!.frameSix.visibility = View.GONE
        binding!!.frameSeven.visibility = View.GONE
        binding!!.frameEight.visibility = View.VISIBLE
    }

    override fun onContainerFragmentShown() {
        binding!!.frameSix.visibility = View.VISIBLE
        binding!!.frameSeven.visibility = View.GONE
        binding!!.frameEight.visibility = View.GONE
        // Clears whatever was placed in frameEight so it does not reappear the next time
        // onOtherFragmentShown shows it.
        binding!!.frameEight.removeAllViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three outcomes: recordRequestCode with RESULT_OK opens the record choice dialog; request
        // code 201 with isReviewSubmit true passes the data back with result 201 and closes this
        // screen; anything else, including recordRequestCode with a non-OK result, clears
        // isRecordPending.
        if (requestCode == recordRequestCode && resultCode == Activity.RESULT_OK) {
                showRecordAudioVideoDialog()
        } else if (requestCode == 201 && data?.getBooleanExtra("isReviewSubmit", false) == true) {
            setResult(201, data)
            finish()
        } else isRecordPending = false
    }

    override fun onOptionsChanged(option: PlayerOptions) {
        if (option == PlayerOptions.STORY) {
            // The !! on the song id throws NullPointerException when SongPlayer has no song; a
            // song missing from the library leaves storyId null.
            val song = App.instance?.songLibrary?.getSong(SongPlayer.getInstance().soundPlay?.song()?.id!!)
            val storyId = song?.storyId

            // A missing or blank story id only shows a snackbar; playerOptions and the layout stay
            // as they were.
            if (storyId == null || storyId.isBlank() || storyId.isEmpty()) {
                val rootView = binding?.soundPanel
                snackbarHelper.showSnackbar(
                    rootView, getString(R.string.file_not_exists)
                )
                return
            }
            // STORY opens the browser screen with the story id, song title and type "story", and
            // returns before playerOptions is changed.
            val intent = Intent(applicationContext, BrowserActivity::class.java)
            intent.putExtra("CONTENT_ID", storyId)
            intent.putExtra("title", SongPlayer.getInstance().soundPlay?.song()?.title)
            intent.putExtra("type", "story")
            startActivity(intent)
            return
        }

        // The sound menu coach marks start for every option except KARAOKE and MIXER, before the
        // layout below is applied.
        if (option != PlayerOptions.KARAOKE && option != PlayerOptions.MIXER) {
            binding!!.soundMenu.startSoundCoachMarks(this)
        }
        playerOptions = option
        // Art is shown first for every option; the ordinal 1 branch hides it again straight away.
        setBackgroundArtVisible(true)
        // branches follow the declaration order of PlayerOptions
        when (option.ordinal) {
            0 -> {
                // First option: only frameThree of the three panel frames is shown, the sound menu
                // replaces the menu button and listTwo, and video is switched off with its icon
                // dimmed.
                binding?.frameThree?.visibility = View.VISIBLE
                binding?.frameFive?.visibility = View.GONE
                binding?.frameTwo?.visibility = View.GONE
                binding?.menuButton?.visibility = View.GONE
                binding?.listTwo?.visibility = View.GONE
                binding?.upImage?.visibility = View.VISIBLE
                binding?.soundMenu?.visibility = View.VISIBLE
                isVideoOn = false
                updateVideoIconTint(false)
            }
            1 -> {
                // Second option: looping and segment mode are turned off, the loop LiveData is
                // posted false, the panel controls are shown, and the coach mark chain may start.
                setBackgroundArtVisible(false)

                // With looping off, seekTo stops recomputing loop bounds until loop mode is set
                // again.
                SongPlayer.getInstance().setLoopParams(false, 0L, 0L, 0.0f)
                SongPlayer.getInstance().setSegmentMode(false)
                binding!!.soundMenu.initSoundMenuState()
                SongPlayer.getInstance().soundPlay!!.observablePlayingInLoop().postValue(false)
                updateVideoIconTint(true)
                binding?.menuButton?.visibility = View.VISIBLE
                binding?.closeImage?.visibility = View.GONE
                //Check if recording is not pending
                val pendingFlag: Boolean = SongPlayer.getInstance().pendingFlag
                val resumeOnLoad: Boolean = SongPlayer.getInstance().resumeOnLoad
                // When no recording is pending or resuming, listTwo follows the song's
                // allowRecordings flag; the !! on song throws if SongPlayer has no song.
                if (!pendingFlag && !resumeOnLoad) {
                    if (SongPlayer.getInstance().soundPlay?.song()!!.allowRecordings){
                        binding?.listTwo?.visibility = View.VISIBLE
                    } else {
                        binding?.listTwo?.visibility = View.GONE
                    }
                } else {
                    // Example: pendingFlag true hides the recording view and shows submit;
                    // pendingFlag false with resumeOnLoad true first shows the recording view,
                    // then the next check hides it, and submit stays hidden.
                    findViewById<LinearLayout>(R.id.llRecordingView)!!.visibility = if (pendingFlag) View.GONE else View.VISIBLE
                    findViewById<ImageView>(R.id.btnSubmit)!!.visibility = if (pendingFlag) View.VISIBLE else View.GONE
                    if (resumeOnLoad) {
                        findViewById<LinearLayout>(R.id.llRecordingView)!!.visibility = View.GONE
                    }
                }
                binding?.upImage?.visibility = View.GONE
                binding?.soundMenu?.visibility = View.GONE
                binding?.frameThree?.visibility = View.VISIBLE
                binding?.frameFive?.visibility = View.VISIBLE
                binding?.frameTwo?.visibility = View.VISIBLE
                binding?.closeImage?.visibility = View.VISIBLE

                // The track mixer mark is shown at most once: its flag is cleared and saved before
                // the prompt appears, and the prompt's state listener reports back through
                // SoundPlayerCallback.
                if (App.instance?.coachMarks?.isKaraokeTrackMixer == true) {
                    // While this stays true, later switches to this option skip starting the sheet
                    // music chain from the else branch.
                    isKaraokeTrackMixerShown = true
                    App.instance?.isLoggedIn = true
                    App.instance?.isCoachMarkShowing = true
                    App.instance?.coachMarks?.isShowCoachMarks = false
                    App.instance?.coachMarks?.isKaraokeTrackMixer = false
                    App.instance?.saveCoachMarks()

                    val prompt = MaterialTapTargetPrompt.Builder(this)
                    prompt.setTarget(binding!!.frameThree)
                    prompt.setCaptureTouchEventOnFocal(true)
                    prompt.setFocalColour(getColor(R.color.color_focal_prompt))
                    prompt.setBackgroundColour(getColor(R.color.color_background_prompt))
                    prompt.setAutoDismiss(true)
                    prompt.setPrimaryText(getString(R.string.primary_karaoke_track_mixer))
                    prompt.setSecondaryText(getString(R.string.secondary_karaoke_track_mixer))
                    prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(SoundPlayerCallback(this)))
                    prompt.show()
                } else {
                    App.instance?.isCoachMarkShowing = false
                    // When the track mixer mark is not due, the chain starts at sheet music,
                    // followed by lyrics and start recording.
                    if (!isKaraokeTrackMixerShown) showSheetMusicCoachMark()
                }

                // Marks the karaoke tab as active and sets isScoreMode to false.
                updateScoreTabTint(false)
            }
            else -> {
                // Every other option gets the first option's layout without resetting the video
                // state or its icon tint.
                binding?.frameThree?.visibility = View.GONE
                binding?.frameFive?.visibility = View.GONE
                binding?.frameTwo?.visibility = View.GONE
                binding?.menuButton?.visibility = View.GONE
                binding?.listTwo?.visibility = View.GONE
                binding?.upImage?.visibility = View.VISIBLE
                binding?.soundMenu?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On the first report outputDeviceList is still null, so only the lists are stored; on later
     * reports the player switches its output channel first, but only when it is not playing.
     */
    override fun onDevicesChanged(
        inputDeviceList: List<AudioDeviceListEntry>,
        outputDeviceList: List<AudioDeviceListEntry>
    ) {
        if (this.outputDeviceList != null && !SongPlayer.getInstance().isPlaying) {
            SongPlayer.getInstance().player.outputChannelChange()
        }
        this.inputDeviceList = inputDeviceList
        this.outputDeviceList = outputDeviceList
    }

    @JvmField
    var isOverlayShown: Boolean = false
    @JvmField
    var isCountdownRunning: Boolean = false
    @JvmField
    var isRecordChoiceNeeded: Boolean = false
    @JvmField var isSeeking: Boolean = false
    @JvmField var isBottomPanelVisible: Boolean = false
    @JvmField var isDialogShowing: Boolean = false
    @JvmField var isFinishDialogShowing: Boolean = false

    fun showOverlay() {
        isOverlayShown = true
        binding?.frameOne?.visibility = View.VISIBLE
    }

    /**
     * Sets enabled, focusable and clickable to the same value on the same nine views, so a
     * disabled view neither takes focus nor handles clicks.
     */
    fun setControlsEnabled(isEnabled: Boolean) {
        binding?.closeImage?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.frameThree?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.frameFive?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.frameTwo?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.upImage?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.soundIcon?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.seekView?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.actionButton?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
        binding?.menuButton?.apply {
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
    }

    @JvmField
    var lastSeekPosition: Long = 0

    override fun onDestroy() {
        // Unregisters with the same AudioManager service passed to registerCallback in initViews,
        // before super.onDestroy runs.
        audioFocusHelper.unregisterCallback(getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        super.onDestroy()
    }

    /**
     * Each back press closes one level, in this order: the overlay, then the settings/mixer view,
     * and only when neither is open is the stop task posted to the main looper, where it runs
     * after the current event returns.
     */
    override fun onBackPressed() {
        if (isOverlayShown) {
            isOverlayShown = false
            binding?.frameOne?.visibility = View.GONE
            isRecordPending = false
        } else if (isSettingsOpen) {
            isSettingsOpen = false
            setControlsVisible(visible = false)
            updateScoreTabTint(isScoreMode)
            // Reopens the score or karaoke view that was active before the settings opened, using
            // the remembered isScoreMode.
            showScoreOrKaraoke(isScoreMode)
            // The flag is cleared before the dialog opens, so the manual instrument dialog follows
            // only the first close after a record request.
            if (isRecordAudioRequested) {
                isRecordAudioRequested = false
                showManualInstrumentDialog()
            }
        } else {
            Handler(Looper.getMainLooper()).post(SoundPlayerStopTask(this))
        }
    }

    /**
     * Middle of the coach mark chain: when its flag is due it is cleared and saved, the prompt
     * targets frameTwo, and completion moves on to the start recording mark; when not due it moves
     * on at once unless a lyrics prompt is still in progress.
     */
    fun showLyricsCoachMark() {
        if (App.instance?.coachMarks?.isKaraokeLyrics == true) {
            isLyricsCoachShown = true
            App.instance?.isLoggedIn = true
            App.instance?.isCoachMarkShowing = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isKaraokeLyrics = false
            App.instance?.saveCoachMarks()

            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    isLyricsCoachShown = false
                    showStartRecordingCoachMark()
                }
            }
            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(binding!!.frameTwo)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(getColor(R.color.color_focal_prompt))
            prompt.setBackgroundColour(getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(getString(R.string.primary_karaoke_lyrics))
            prompt.setSecondaryText(getString(R.string.secondary_karaoke_lyrics))
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
        } else {
            App.instance?.isCoachMarkShowing = false
            if(!isLyricsCoachShown) showStartRecordingCoachMark()
        }
    }

    /**
     * First mark of the chain: like the lyrics mark, but it targets frameFive and continues with
     * showLyricsCoachMark on completion or when not due.
     */
    fun showSheetMusicCoachMark() {
        if (App.instance?.coachMarks?.isKaraokeSheetMusic == true) {
            // Stays true until the prompt completes, so a call that arrives while the prompt is
            // showing does not start the lyrics mark early.
            isSheetMusicCoachShown = true
            App.instance?.isLoggedIn = true
            App.instance?.isCoachMarkShowing = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isKaraokeSheetMusic = false
            App.instance?.saveCoachMarks()

            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    isSheetMusicCoachShown = false
                    showLyricsCoachMark()
                }
            }
            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(binding!!.frameFive)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(getColor(R.color.color_focal_prompt))
            prompt.setBackgroundColour(getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(getString(R.string.primary_karaoke_sheet_music))
            prompt.setSecondaryText(getString(R.string.secondary_karaoke_sheet_music))
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
        } else {
            App.instance?.isCoachMarkShowing = false
            if(!isSheetMusicCoachShown) showLyricsCoachMark()
        }
    }

    /**
     * Last mark in the chain. Both completion and skipping reset isCoachMarkShowing and isLoggedIn to
     * false.
     */
    fun showStartRecordingCoachMark() {
        if (App.instance?.coachMarks?.isKaraokeStartRecording == true) {
            App.instance?.isLoggedIn = true
            App.instance?.isCoachMarkShowing = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isKaraokeStartRecording = false
            App.instance?.saveCoachMarks()

            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    App.instance?.isLoggedIn = false
                }
            }
            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(binding!!.actionButton)
            prompt.setCaptureTouchEventOnFocal(true)
            // Only this mark uses the color_focal_prompt1 focal colour; the others use
            // color_focal_prompt.
            prompt.setFocalColour(getColor(R.color.color_focal_prompt1))
            prompt.setBackgroundColour(getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(getString(R.string.primary_karaoke_start_recording))
            prompt.setSecondaryText(getString(R.string.secondary_karaoke_start_recording))
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
        } else {
        App.instance?.isCoachMarkShowing = false
        App.instance?.isLoggedIn = false
        }
    }
    @JvmField
    var isKaraokeTrackMixerShown: Boolean = false
    @JvmField
    var isSheetMusicCoachShown: Boolean = false
    @JvmField
    var isLyricsCoachShown: Boolean = false

    /**
     * Both art views are hidden first, so true shows them only when a local art path exists; with
     * no art, true and false give the same result.
     */
    fun setBackgroundArtVisible(shown: Boolean) {
        binding!!.iconOne.visibility = View.GONE
        binding!!.firstImage.visibility = View.GONE
        if (shown) {
            if (!TextUtils.isEmpty(SongPlayer.getInstance().soundPlay?.song()?.bgArt?.localPath)) {
                binding!!.iconOne.visibility = View.VISIBLE
                binding!!.firstImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its three listeners: start from
     * the beginning, start from the current position, or close.
     */
    fun showRecordingPositionDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_recording_position)
        dialog.findViewById<TextView>(R.id.txtStartFromBeginning)!!.setOnClickListener(
            SoundPlayerResetClickListener(this, dialog)
        )
        dialog.findViewById<TextView>(R.id.txtStartFromWhereYouAre)!!.setOnClickListener(
            SoundPlayerResumeListener(this, dialog)
        )
        dialog.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener(
            SoundPlayerDismissClickListener2(dialog, this)
        )
        dialog.show()
    }

    /**
     * A non-blank pending title skips the audio/video choice and goes straight to the manual
     * instrument dialog; isNotBlank already implies the isNotEmpty check.
     */
    fun showRecordAudioVideoDialog() {
        val pendingTitle: CharSequence? = SongPlayer.getInstance().pendingTitle
        if(pendingTitle != null && pendingTitle.isNotEmpty() && pendingTitle.isNotBlank()) {
            isRecordChoiceNeeded = false
            showManualInstrumentDialog()
        }else {
        // Without a pending title the user chooses: video goes through
        // CameraPermissionClickListener, while audio and cancel get their own dismiss listeners.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_record_audio_video)
        dialog.findViewById<LinearLayout>(R.id.llRecordVideo)!!.setOnClickListener(
            CameraPermissionClickListener(dialog, this)
        )
        dialog.findViewById<LinearLayout>(R.id.llRecordAudio)!!.setOnClickListener(
            SoundPlayerDismissListener2(dialog, this)
        )
        dialog.findViewById<LinearLayout>(R.id.llCancel)!!.setOnClickListener(SoundPlayerDismissClickListener2(dialog, this))
        dialog.show()
        }
    }

    /**
     * Not cancellable: each of the three rows (choose instrument, adjust manually, cancel) has its
     * own listener that receives the dialog.
     */
    fun showManualInstrumentDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_manually_instrument_setting)
        dialog.findViewById<LinearLayout>(R.id.llChooseInstrumentToRecord)!!.setOnClickListener(
            SoundPlayerDialogClickListener(dialog, this)
        )
        dialog.findViewById<LinearLayout>(R.id.llManuallyAdjustRecord)!!.setOnClickListener(
            SoundPlayerDismissListener(dialog, this)
        )
        dialog.findViewById<LinearLayout>(R.id.llCancel)!!.setOnClickListener(
            SoundPlayerDismissClickListener3(this, dialog)
        )
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 101 leads to the calibration dialog and 102 to the manual instrument dialog; a
        // denial shows a toast and clears isRecordPending, and any other code is ignored.
        when (requestCode) {
            101 ->  // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCalibrationDialog()
                } else {
                    Toast.makeText(this, "Record permission required", Toast.LENGTH_LONG).show()
                    isRecordPending = false
                }
            102 -> { // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showManualInstrumentDialog()
                } else {
                    Toast.makeText(this, "Record permission required", Toast.LENGTH_LONG).show()
                    isRecordPending = false
                }
            }
            else -> {

            }
        }
    }

    fun showCalibrationDialog(){
        val prefs = SharedPrefsHelper.getInstance(this)!!
        // A missing preference becomes -1, which means no calibration is stored; a value stored
        // under this key as a type other than Int makes the cast throw ClassCastException.
        val latency: Int = (prefs.get("CalibratedLatency") as Int?) ?: -1
        val msg: String
        val isCalibration: Boolean
        // Example: a stored latency of 120 gives "The current calibration value is 120ms, ..." and
        // shows the continue button; -1 gives the "not set" message and only offers calibrate.
        if (latency == -1) {
            isCalibration = false
            msg =
                "Calibration is not set, Please calibrate sound before recording"
        } else {
            isCalibration = true
            msg = "The current calibration value is ${latency}ms, do you want to calibrate again"
        }
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window behind the dialog is dimmed to 0.7.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setDimAmount(0.7f)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_calibration_player)
        dialog.findViewById<CustomTextView>(R.id.txtHeadingSetupCalibration)!!.text = getString(R.string.calibration)
        dialog.findViewById<CustomTextView>(R.id.txtMsg)!!.text = msg
        dialog.findViewById<ImageView>(R.id.btnClose)!!.setOnClickListener(SoundPlayerDismissClickListener(dialog, this))
        dialog.findViewById<CustomTextView>(R.id.buttonCalibrate)!!.apply {
            text = getString(R.string.calibrate)
            setOnClickListener(SoundPlayerAudioSettingsClickListener(dialog, this@SoundPlayerActivity))
        }
        // continuing without a new calibration is only offered when one is stored
        if (isCalibration) {
            dialog.findViewById<CustomTextView>(R.id.buttonContinueRecording)!!.apply {
                text = getString(R.string.continue_record)
                visibility = View.VISIBLE
                setOnClickListener(SoundPlayerDialogListener(dialog, this@SoundPlayerActivity))
            }

        }
        dialog.show()
    }

    /**
     * thirdImage is tinted active for score mode and secondImage for karaoke mode; the other icon
     * gets the dimmed colour.
     */
    fun updateScoreTabTint(enable: Boolean) {
        isScoreMode = enable
        val activeColor = getColor(R.color.color_ffffff)
        val deactiveColor = getColor(R.color.color_50ffffff)
        if (enable) {
            binding?.thirdImage?.imageTintList = ColorStateList.valueOf(activeColor)
            binding?.secondImage?.imageTintList = ColorStateList.valueOf(deactiveColor)
        } else {
            binding?.thirdImage?.imageTintList = ColorStateList.valueOf(deactiveColor)
            binding?.secondImage?.imageTintList = ColorStateList.valueOf(activeColor)
        }
    }

    /**
     * Only iconTwo is tinted here; isVideoOn is not changed, so callers keep the two in step.
     */
    fun updateVideoIconTint(enable: Boolean) {
        val activeColor = getColor(R.color.color_ffffff)
        val deactiveColor = getColor(R.color.color_50ffffff)
        if (enable) {
            binding?.iconTwo?.imageTintList = ColorStateList.valueOf(activeColor)
        } else {
            binding?.iconTwo?.imageTintList = ColorStateList.valueOf(deactiveColor)
        }
    }

    fun showScoreOrKaraoke(isScore: Boolean) {
        if (isScore) {
            // The score view is added from the fragment viewMenu creates, under the tag "Score";
            // karaoke hides the art and replaces the current fragment with a new KaraokeFragment.
            this.onFragmentAdded(binding!!.viewMenu.createScoreFragment("Score"), "Score")
        } else {
            setBackgroundArtVisible(false)
            this.replaceFragment(KaraokeFragment(), "Karaoke")
        }
    }


    @JvmField
    var isRecordActive: Boolean = false
    @JvmField var isVocalTrack: Boolean = false

    /**
     * Throws UninitializedPropertyAccessException if called before onDevicesChanged has delivered
     * a device list.
     */
    fun getInputDevices(): List<AudioDeviceListEntry> {
        return inputDeviceList
    }

    fun fadeInView(view: View?){
        // The view is made visible before the animation starts, so the fade-in is seen; with a
        // null view the animation is loaded but never started.
        view?.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_fade_in)
        animation.setAnimationListener(ShowViewAnimationListener(view))
        view?.startAnimation(animation)
    }

    fun fadeOutView(view: View?){
        // The view stays on screen while the fade runs; HideViewAnimationListener sets it GONE
        // when the animation ends.
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_fade_out)
        animation.setAnimationListener(HideViewAnimationListener(view))
        view?.startAnimation(animation)
    }

    /**
     * In loop mode the loop bounds are first moved to the section around the target, then the
     * player, the position LiveData and the seek bar are all set to the same position.
     */
    fun seekTo(ms: Long) {
        var position = ms
        if (SongPlayer.getInstance().looping) {
            val soundSections = SongPlayer.getInstance().soundPlay!!.sections()
            // the loop section is looked up two seconds ahead of the requested position
            val now = ms + 2000
            // When no section end is found (-1), the loop end becomes 1300 ms before the track
            // end.
            val start = soundSections.startSectionPosition(now)
            var end = SongPlayer.getInstance().soundPlay!!.sections().endSectionPosition(now)
            if (end == -1L) {
                end = SongPlayer.getInstance().resolveDuration() - 1300
            }
            // Example: a section start of 60000 ms in a 200000 ms track gives (60000 + 500) /
            // 200000 = 0.3025 as the loop start fraction, used by both the player and the seek
            // bar.
            val loopStartPercentage = (start+500) / SongPlayer.getInstance().resolveDuration().toDouble()
            SongPlayer.getInstance().setLoopParams(true, start, end, loopStartPercentage.toFloat())
            binding!!.seekView.setProgressActive(true, loopStartPercentage.toFloat())
        }
        // keep the position inside the track
        if (position >= SongPlayer.getInstance().resolveDuration()) {
            // The shift happens once: for a 200000 ms track, ms = 200000 becomes 197000, but ms =
            // 205000 becomes 202000 and is still past the end.
            position -= 3_000
        }
        SongPlayer.getInstance().player.seek(position)
        SongPlayer.getInstance().positionLive.postValue(position)
        val duration = SongPlayer.getInstance().resolveDuration()
        // The seek bar takes a fraction of the duration, e.g. 197000 / 200000 = 0.985.
        binding!!.seekView.setProgress((position / duration.toDouble()).toFloat())
    }

    companion object {
        const val RECORD_REQUEST_CODE_UNUSED = 0
    }
}
