package com.lanlevia.app.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundPlay
import app.audio.core.AnalyticsTracker
import app.audio.core.AppUiHelper
import app.audio.core.CoachMarkFinishListenerB
import app.audio.core.CompletionListener
import app.audio.mixer.SoundManager
import app.databinding.PlayerBarBinding
import app.menu.actions.PlayButtonController
import app.menu.actions.PlaybackSeekBarController
import app.ui.listener.PlayClickListener
import app.ui.listener.PlayerBackClickListener
import app.ui.listener.PlayerRemarkClickListener
import app.ui.listener.PlayerServiceStartRunnable
import app.ui.listener.PlayerStopListener
import app.ui.listener.QueryCallback
import x.a.a.a.i
import x.a.a.a.n.d

class PlayerActivity : BaseActivity(), QueryCallback {
    var bindingView: PlayerBarBinding? = null
    var soundPlay: SoundPlay? = null
    var coachMarkActive = false
    var waveformCoachShown = false
    var mixerCoachShown = false
    var sheetMusicCoachShown = false
    var karaokeCoachShown = false
    var videoCoachShown = false
    val appUiHelper = AppUiHelper()
    override fun getLayoutId() = R.layout.activity_player

    /**
     * The layout binding is expected to be a PlayerBarBinding. Every later bindingView!! relies on
     * this having run first.
     */
    override fun initViews() {
        bindingView = (binding as PlayerBarBinding)

        setupPlayerViews()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 201 matches the startActivityForResult call in onMenuSelected. A submitted
        // review is passed up with the same code, and this player closes too.
        if (requestCode == 201) {
            if (data != null && data.getBooleanExtra("isReviewSubmit", false)) {
                val intent = Intent()
                intent.putExtra("isReviewSubmit", true)
                setResult(201, intent)
                // Finish current activity
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a coach-mark prompt is up, so the prompt cannot be dismissed by
        // leaving the screen.
        if (coachMarkActive) return
        // isPlayerLaunching is reset on back, on stop and on destroy, so every exit path clears
        // it.
        App.instance?.isPlayerLaunching = false
        finish()
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_slide_out_up)
    }

    override fun onDestroy() {
        App.instance?.isPlayerLaunching = false
        super.onDestroy()
    }

    /**
     * A new intent can carry a different current song from SoundManager, so the views are rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setupPlayerViews()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)

        // Each coach-mark step runs in a fixed chain: waveform, mixer, sheet music, karaoke,
        // video, story. Each step clears and saves its own flag before showing its prompt, so a
        // prompt never appears twice. If a step's flag is already off, the chain moves on to the
        // next step.
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isWaveform) {
            waveformCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            // The flag is cleared and saved before the prompt is shown. Leaving the screen
            // mid-prompt therefore does not bring it back on the next launch.
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isWaveform = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuTracks.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_waveform)
            val secondary = getString(R.string.secondary_text_waveform)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = PlayerStopListener(this)

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else if (!waveformCoachShown) {
            showMixerCoachMarks()
        }
    }

    override fun onStop() {
        App.instance?.isPlayerLaunching = false
        super.onStop()
    }

    fun showMixerCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isTrackMixer) {
            // --- Mixer coach mark ---
            mixerCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isTrackMixer = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuMixer.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_mixer)
            val secondary = getString(R.string.secondary_text_mixer)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    // The shown flag is reset before chaining, so the next step is free to run.
                    mixerCoachShown = false
                    showSheetMusicCoachMarks()
                }
            }

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else if (!mixerCoachShown) {
            // Already seen, chain to next
            showSheetMusicCoachMarks()
        }
    }

    fun showSheetMusicCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isSheetMusic) {
            // --- Sheet Music coach mark ---
            sheetMusicCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isSheetMusic = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuScore.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_sheetmusic)
            val secondary = getString(R.string.secondary_text_sheetmusic)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    sheetMusicCoachShown = false
                    showKaraokeCoachMarks()
                }
            }

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else if (!sheetMusicCoachShown) {
            // Already seen, chain to next
            showKaraokeCoachMarks()
        }
    }

    fun showKaraokeCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isRecorder) {
            // --- Karaoke coach mark ---
            karaokeCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isRecorder = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuKaraoke.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_karaoke)
            val secondary = getString(R.string.secondary_text_karaoke)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    karaokeCoachShown = false
                    showVideoCoachMarks()
                }
            }

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else if (!karaokeCoachShown) {
            // Already seen, chain to next
            showVideoCoachMarks()
        }
    }

    fun showVideoCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isVideo) {
            // --- Video coach mark ---
            coachMarkActive = true
            videoCoachShown = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isVideo = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuVideo.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_video)
            val secondary = getString(R.string.secondary_text_video)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    videoCoachShown = false
                    showStoryCoachMarks()
                }
            }

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else if (!videoCoachShown) {
            showStoryCoachMarks()
        }
    }

    fun showStoryCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isStory) {
            // --- Story coach mark ---
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.showCoachMarks = false
            App.instance?.coachMarks?.isStory = false
            App.instance?.saveCoachMarks()

            val target = bindingView!!.verticalViewMenu.getBinding().menuStory.getBinding().imgMenuButton
            val primary = getString(R.string.primary_text_story)
            val secondary = getString(R.string.secondary_text_story)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    // Only the end of the chain turns coachMarkActive off. It stays on until then,
                    // which keeps back presses and menu selection blocked.
                    coachMarkActive = false
                    setControlsEnabled(true)
                }
            }

            val prompt: d = i.e(this)
            prompt.c_4 = target
            prompt.b = true
            prompt.s = true
            prompt.i = color1
            prompt.h = color2
            prompt.u = true
            prompt.d = primary
            prompt.e = secondary
            prompt.r = CoachMarkFinishListenerB(listener)
            prompt.b()
        } else {
            // No more coach marks—re-enable controls
            coachMarkActive = false
            setControlsEnabled(true)
        }
    }

    /**
     * Menu taps do nothing while a coach mark is active or when no song is loaded.
     */
    override fun onMenuSelected(viewMenu: String) {
        if (coachMarkActive) return
        val song = soundPlay ?: return
        // Missing media stops here with a message, before either screen is opened.
        val mediaMissing = appUiHelper.isMediaMissing(song, viewMenu)
        if (mediaMissing) {
            appUiHelper.showMissingMediaMessage(bindingView?.imgClose!!, viewMenu, this)
            return
        }
        if (viewMenu == "Story") {
            if (coachMarkActive) return // Don't open story screen if coach mark shown
            // The song is looked up again in the library, because storyId comes from the library
            // entry, not from soundPlay.
            val song = App.instance?.songLibrary?.getSong(soundPlay?.song()?.id!!)
            val storyObj = song?.storyId

            if (song != null && storyObj != null && storyObj.isNotBlank() && storyObj.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("story_id", song.storyId)
                bundle.putString("song_title", song.title)
                bundle.putString("song_artist", song.artist)
                AnalyticsTracker.getInstance(this)?.logEvent("Story_Opened", bundle)
                val intent = Intent(applicationContext, BrowserActivity::class.java)
                intent.putExtra("CONTENT_ID", song.storyId)
                // SoundManager is created lazily here as in setupPlayerViews. This keeps the title
                // lookup from failing on a null instance.
                if (SoundManager.instance == null) {
                    SoundManager.instance = SoundManager()
                }
                intent.putExtra("title", SoundManager.instance!!.soundPlay?.song()?.title)
                intent.putExtra("type", "story")
                startActivity(intent)
            } else appUiHelper.showSnackbar(bindingView?.root, getString(R.string.file_not_exists))
        } else startActivityForResult(
            Intent(
                this,
                SoundPlayerActivity::class.java
            ).putExtras(Bundle().apply { putString("SoundScreenType", viewMenu) }),
            201
        )
    }

    /**
     * This runs from both initViews and onNewIntent. Each call sets the listeners again and posts
     * another delayed service-start runnable.
     */
    fun setupPlayerViews() {
        if (SoundManager.instance == null) {
            SoundManager.instance = SoundManager()
        }
        // The player always shows whatever song SoundManager holds right now. No song is passed in
        // the intent.
        soundPlay = SoundManager.instance!!.soundPlay
        c.e.a.b.f(this).f(
            if (TextUtils.isEmpty(soundPlay?.song()?.coverArt?.localPath)) ""
            else soundPlay?.song()?.coverArt?.localPath
        ).j(R.drawable.ic_default_song)
            .A(bindingView!!.artworkImage)
        bindingView!!.songTitleText.text = soundPlay?.song()?.title
        bindingView!!.songArtistText.text = soundPlay?.song()?.artist
        PlayButtonController(this, bindingView!!.playController).updateIcon()
        PlaybackSeekBarController(this, bindingView!!.seekProgress, bindingView!!.artistText, bindingView!!.durationText)
        bindingView!!.verticalViewMenu.setRedirectSoundPlayer(this)
        bindingView!!.imgClose.setOnClickListener(PlayerBackClickListener(this))
        bindingView?.playImage?.setOnClickListener(
            PlayClickListener(
                this
            )
        )
        // Without a current song there is nothing to show, so the player closes
        soundPlay?.song()?.id?.let {
            val song = App.instance?.songLibrary?.getSong(it)
            // A song with a parentBundleId has its play button hidden.
            if (song?.parentBundleId != null) bindingView?.playImage?.setVisibility(View.GONE)
            bindingView!!.verticalViewMenu.setLifecycleOwner(this)
        } ?: finish()

        // Submit button
        (findViewById<ImageView>(R.id.btnSubmit)).setOnClickListener(
            PlayerRemarkClickListener(
                this
            )
        )
        // The service-start runnable fires 2000 ms later on the main thread, after the views above
        // are set up.
        Handler(Looper.getMainLooper())
            .postDelayed(
                PlayerServiceStartRunnable(
                    this
                ), 2000L
            )
    }

    /**
     * The seek bar and play controller are toggled together. Clickable, focusable and enabled are
     * all set, so neither touch nor focus navigation reaches them while a coach mark is up.
     */
    fun setControlsEnabled(enabled: Boolean) {
        bindingView!!.seekProgress.isClickable = enabled
        bindingView!!.seekProgress.isFocusable = enabled
        bindingView!!.seekProgress.isEnabled = enabled
        bindingView!!.playController.isClickable = enabled
        bindingView!!.playController.isFocusable = enabled
        bindingView!!.playController.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
