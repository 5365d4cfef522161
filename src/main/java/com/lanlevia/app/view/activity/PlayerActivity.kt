/*
 * Shows a full-screen player for whatever song SongPlayer currently holds and walks first-time
 * users through a chain of feature prompts. setupPlayerViews runs from initViews and onNewIntent;
 * it fills the cover, text, play and seek views and wires the click listeners. onResume starts the
 * prompt chain in this order: waveform, mixer, sheet music, karaoke, video, story. Each step reads
 * and clears its own flag on the shared App.instance.coachMarks, and each step's completion
 * listener calls the next step. While coachMarkActive is true, back presses and menu redirects are
 * ignored. redirect opens either the story browser or a sound screen, and a 201 result from that
 * screen is passed back up to this screen's caller.
 */
package com.lanlevia.app.view.activity

import com.bumptech.glide.Glide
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
import app.audio.mixer.SongPlayer
import app.databinding.PlayerBarBinding
import app.menu.actions.PlayButtonController
import app.menu.actions.PlaybackSeekBarController
import app.ui.listener.PlayClickListener
import app.ui.listener.PlayerBackClickListener
import app.ui.listener.PlayerRemarkClickListener
import app.ui.listener.PlayerServiceStartRunnable
import app.ui.listener.PlayerStopListener
import app.ui.listener.QueryCallback
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class PlayerActivity : BaseActivity(), QueryCallback {
    @JvmField var binding: PlayerBarBinding? = null
    @JvmField
    var soundPlay: SoundPlay? = null
    @JvmField var isProcessing = false
    /**
     * Set true when any prompt step shows. It is cleared only when the story step finishes or
     * finds no story mark to show, so every earlier step leaves the controls locked.
     */
    var coachMarkActive = false
    /**
     * Each of these flags is true from when its prompt appears until its completion listener
     * clears it. While a flag is true, that step's skip branch does nothing, so re-entering the
     * chain cannot stack the next prompt on an open one. waveformCoachShown is never cleared here,
     * so after the waveform prompt, later resumes no longer start the chain.
     */
    var waveformCoachShown = false
    var mixerCoachShown = false
    var sheetMusicCoachShown = false
    var karaokeCoachShown = false
    var videoCoachShown = false
    var storyCoachShown = false
    /**
     * Used by redirect to check for missing media and to show the missing-media message and
     * snackbar.
     */
    @JvmField val uiHelper = AppUiHelper()
    override fun getLayoutId() = R.layout.activity_player

    /**
     * The layout binding is expected to be a PlayerBarBinding. Every later binding!! relies on
     * this having run first.
     */
    override fun initViews() {
        binding = viewDataBinding as PlayerBarBinding

        setupPlayerViews()
    }

    /**
     * 201 is the request code redirect uses for SoundPlayerActivity. If that screen returns
     * isReviewSubmit true, the flag is passed up with result 201 and the player closes. Any other
     * result leaves the player open.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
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

    /**
     * Does nothing while a prompt is up. finish() runs before overridePendingTransition so that
     * the slide animation applies to this exit.
     */
    override fun onBackPressed() {
        if (coachMarkActive) return
        // isPlayerLaunching is also cleared in onStop and onDestroy, so it drops as soon as the
        // player leaves the foreground, whichever way it leaves.
        App.instance?.isPlayerLaunching = false
        finish()
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_slide_out_up)
    }

    override fun onDestroy() {
        App.instance?.isPlayerLaunching = false
        super.onDestroy()
    }

    /**
     * A new intent can carry a different current song from SongPlayer, so the views are rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setupPlayerViews()
    }

    /**
     * Runs on every resume. The waveform step takes priority; otherwise the chain starts at mixer
     * and falls through any steps whose flags are already off.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(R.color.color_transparent)

        val cm = App.instance?.coachMarks
        if (cm != null && cm.isWaveform) {
            waveformCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            // The flags are cleared and saved before the prompt shows, so each prompt appears at
            // most once, even if the screen closes mid-prompt.
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isWaveform = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().fifthButton.binding.imgSecond
            val primary = getString(R.string.primary_text_waveform)
            val secondary = getString(R.string.secondary_text_waveform)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            // Unlike the other steps, completion of this prompt is handled by PlayerStopListener
            // rather than by a local listener that calls the next step.
            val listener = PlayerStopListener(this)

            // All steps use the same prompt setup: touches on the focal area are captured, the
            // prompt dismisses itself, and state changes go to CoachMarkFinishListenerB, which
            // wraps that step's completion listener.
            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!waveformCoachShown) {
            showMixerCoachMarks()
        }
    }

    override fun onStop() {
        App.instance?.isPlayerLaunching = false
        super.onStop()
    }

    /**
     * Points at the second menu button. When finished, or when its flag is already off and no
     * mixer prompt is open, it moves on to sheet music. Example: if only isSheetMusic and isStory
     * are set, the mixer is skipped, the sheet music prompt shows, its completion skips karaoke
     * and video, and the story prompt shows last.
     */
    fun showMixerCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isTrackMixer) {
            // --- Mixer coach mark ---
            mixerCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isTrackMixer = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().secondButton.binding.imgSecond
            val primary = getString(R.string.primary_text_mixer)
            val secondary = getString(R.string.secondary_text_mixer)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    mixerCoachShown = false
                    showSheetMusicCoachMarks()
                }
            }

            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!mixerCoachShown) {
            // Already seen, chain to next
            showSheetMusicCoachMarks()
        }
    }

    /**
     * Points at the third menu button and chains to karaoke the same way the mixer step chains
     * here.
     */
    fun showSheetMusicCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isSheetMusic) {
            // --- Sheet Music coach mark ---
            sheetMusicCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isSheetMusic = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().thirdButton.binding.imgSecond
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

            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!sheetMusicCoachShown) {
            // Already seen, chain to next
            showKaraokeCoachMarks()
        }
    }

    /**
     * This step is gated by the isRecorder flag but shows the karaoke texts on the first menu
     * button, then chains to video.
     */
    fun showKaraokeCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isRecorder) {
            // --- Karaoke coach mark ---
            karaokeCoachShown = true
            coachMarkActive = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isRecorder = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().firstButton.binding.imgSecond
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

            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!karaokeCoachShown) {
            // Already seen, chain to next
            showVideoCoachMarks()
        }
    }

    /**
     * Points at the sixth menu button and chains to story.
     */
    fun showVideoCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isVideo) {
            // --- Video coach mark ---
            coachMarkActive = true
            videoCoachShown = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isVideo = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().sixthButton.binding.imgSecond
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

            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!videoCoachShown) {
            showStoryCoachMarks()
        }
    }

    /**
     * Last step, pointing at the fourth menu button. Its completion listener and its skip branch
     * are the only places where coachMarkActive is cleared and the seek and play controls are
     * re-enabled.
     */
    fun showStoryCoachMarks() {
        val cm = App.instance?.coachMarks
        if (cm != null && cm.isStory) {
            // --- Story coach mark ---
            coachMarkActive = true
            storyCoachShown = true
            setControlsEnabled(false)
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isStory = false
            App.instance?.saveCoachMarks()

            val target = binding!!.volumeMenu.getBinding().fourthButton.binding.imgSecond
            val primary = getString(R.string.primary_text_story)
            val secondary = getString(R.string.secondary_text_story)
            val color1 = getColor(R.color.color_focal_prompt1)
            val color2 = getColor(R.color.color_background_prompt)
            val listener = object : CompletionListener {
                override fun onComplete() {
                    storyCoachShown = false
                    coachMarkActive = false
                    setControlsEnabled(true)
                }
            }

            val prompt = MaterialTapTargetPrompt.Builder(this)
            prompt.setTarget(target)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(color1)
            prompt.setBackgroundColour(color2)
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primary)
            prompt.setSecondaryText(secondary)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerB(listener))
            prompt.show()
        } else if (!storyCoachShown) {
            // No more coach marks—re-enable controls
            coachMarkActive = false
            setControlsEnabled(true)
        }
    }

    /**
     * Called by volumeMenu, which is registered as redirectSoundPlayer in setupPlayerViews, with
     * the name of the chosen menu. Checks run in order: no open prompt, a current song, and media
     * present for that menu. Only then does it branch to the story browser or to a sound screen.
     */
    override fun redirect(viewMenu: String) {
        if (coachMarkActive) return
        val song = soundPlay ?: return
        val mediaMissing = uiHelper.isMediaMissing(song, viewMenu)
        if (mediaMissing) {
            // The message is anchored on coverImage; the !! throws if binding is null.
            uiHelper.showMissingMediaMessage(binding?.coverImage!!, viewMenu, this)
            return
        }
        if (viewMenu == "Story") {
            if (coachMarkActive) return // Don't open story screen if coach mark shown
            // Story id, title and artist come from the library's copy of the song, looked up by
            // the current song's id, not from soundPlay itself.
            val song = App.instance?.songLibrary?.getSong(soundPlay?.song()?.id!!)
            val storyObj = song?.storyId

            // A missing or blank storyId shows the file-not-exists snackbar instead of opening the
            // browser.
            if (song != null && storyObj != null && storyObj.isNotBlank() && storyObj.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("story_id", song.storyId)
                bundle.putString("song_title", song.title)
                bundle.putString("song_artist", song.artist)
                // The analytics event carries the story id, title and artist; it is logged before
                // the browser starts.
                AnalyticsTracker.getInstance(this)?.logEvent("Story_Opened", bundle)
                val intent = Intent(applicationContext, BrowserActivity::class.java)
                intent.putExtra("CONTENT_ID", song.storyId)
                // SongPlayer is created lazily here as in setupPlayerViews. This keeps the title
                // lookup from failing on a null instance.
                if (SongPlayer.instance == null) {
                    SongPlayer.instance = SongPlayer()
                }
                intent.putExtra("title", SongPlayer.instance!!.soundPlay?.song()?.title)
                intent.putExtra("type", "story")
                startActivity(intent)
            } else uiHelper.showSnackbar(binding?.root, getString(R.string.file_not_exists))
        } else startActivityForResult(
            Intent(
                this,
                SoundPlayerActivity::class.java
            ).putExtras(Bundle().apply { putString("SoundScreenType", viewMenu) }),
            201
        )
    }

    /**
     * Uses only the song SongPlayer currently holds. It is called again on every new intent, so
     * all listeners and controllers are rebuilt each time.
     */
    fun setupPlayerViews() {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer()
        }
        // The player always shows whatever song SongPlayer holds right now. No song is passed in
        // the intent.
        soundPlay = SongPlayer.instance!!.soundPlay
        // A null or empty local cover path is replaced by an empty string, and ic_default_song is
        // set as the placeholder.
        Glide.with(this).load(
            if (TextUtils.isEmpty(soundPlay?.song()?.coverArt?.localPath)) ""
            else soundPlay?.song()?.coverArt?.localPath
        ).placeholder(R.drawable.ic_default_song)
            .into(binding!!.artworkImage)
        // Title and artist are written into albumText and elapsedText, as the layout ids stand.
        binding!!.albumText.text = soundPlay?.song()?.title
        binding!!.elapsedText.text = soundPlay?.song()?.artist
        // nextImage is the button driven by PlayButtonController. Together with progressBar, it is
        // one of the two views that setControlsEnabled locks during prompts.
        PlayButtonController(this, binding!!.nextImage).updateIcon()
        PlaybackSeekBarController(this, binding!!.progressBar, binding!!.artistText, binding!!.durationText)
        binding!!.volumeMenu.redirectSoundPlayer = this
        binding!!.coverImage.setOnClickListener(PlayerBackClickListener(this))
        binding?.playImage?.setOnClickListener(
            PlayClickListener(
                this
            )
        )
        // Without a current song there is nothing to show, so the player closes
        soundPlay?.song()?.id?.let {
            val song = App.instance?.songLibrary?.getSong(it)
            // Songs that have a parentBundleId get no playImage button.
            if (song?.parentBundleId != null) binding?.playImage?.setVisibility(View.GONE)
            else binding?.playImage?.setVisibility(View.VISIBLE)
            // The lifecycle owner is set only when a current song exists. finish() does not
            // return, so the submit listener and the delayed runnable below still run even without
            // a song.
            binding!!.volumeMenu.setLifecycleOwner(this)
        } ?: finish()

        // Submit button
        (findViewById<ImageView>(R.id.btnSubmit))!!.setOnClickListener(
            PlayerRemarkClickListener(
                this
            )
        )
        // PlayerServiceStartRunnable runs on the main thread 2000 ms after each setup, so every
        // onNewIntent posts another one.
        Handler(Looper.getMainLooper())
            .postDelayed(
                PlayerServiceStartRunnable(
                    this
                ), 2000L
            )
    }

    /**
     * Only the seek bar and nextImage are toggled; playImage, coverImage and the submit button
     * stay usable during prompts. Requires binding to be set, which initViews does.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding!!.progressBar.isClickable = enabled
        binding!!.progressBar.isFocusable = enabled
        binding!!.progressBar.isEnabled = enabled
        binding!!.nextImage.isClickable = enabled
        binding!!.nextImage.isFocusable = enabled
        binding!!.nextImage.isEnabled = enabled
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
