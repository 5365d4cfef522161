/*
 * Hosts a slide-in sound menu and the button that opens and closes it, keeps the menu's default
 * toggles in step with the shared SongPlayer channels, and runs a chain of tap-target prompts over
 * the menu. The constructor inflates the layout, hides the menu and reads the initial defaults.
 * setLifeCycleOwner then supplies the owner that every LiveData observer here is bound to. The
 * prompt chain runs all-loud, loop, instant mix, then reset. Each step calls the next one from its
 * completion callback, or calls it at once when its own prompt is not shown.
 */
package com.lanlevia.app.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.audio.mixer.MixerChannel
import app.audio.mixer.SongPlayer
import app.databinding.SoundMenuBinding
import app.audio.core.CoachMarkFinishListenerA
import app.audio.core.CompletionListener
import app.menu.actions.AllLoudDefaultUpdater
import app.menu.actions.AllOnCoachMarksShower
import app.menu.actions.AllOnDefaultUpdater
import app.menu.actions.LoopDefaultUpdater
import app.menu.actions.ResetMenuConsumer
import app.menu.actions.SoundMenuShowListener
import app.menu.actions.SongSegmentModeSetter
import app.menu.actions.SoundLoopObserver
import app.menu.actions.SoundMenuHideCallback
import app.menu.actions.SoundSelectionObserver
import com.lanlevia.app.App
import com.lanlevia.app.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Hosts the sound menu and its toggle button, and runs the coach-mark chain. While a prompt is up,
 * the App-level isCoachMarkShowing flag is true, and toggleSoundMenu ignores taps.
 */
class SoundMenuController(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    /**
     * Set by startSoundCoachMarks. Each prompt step dereferences it with !! when it shows, so that
     * method must run before any later step can display a prompt.
     */
    var activity: Activity? = null
    /**
     * Owner for every LiveData observer registered here. It is set only through setLifeCycleOwner.
     */
    var lifecycleOwner: LifecycleOwner? = null
    lateinit var binding: SoundMenuBinding
    /**
     * Mirrors coachMarks.isShowBottomCoachMarks(). It is re-read by startSoundCoachMarks and after
     * the instant-mix and reset flags are saved. While it is true, toggleSoundMenu will not close
     * an open menu.
     */
    var bottomCoachMarksShown = false
    /**
     * Set once the sound-settings prompt has been shown and never cleared here, so this controller
     * shows that prompt at most once.
     */
    var soundSettingsCoachShown = false
    var coachShown = false
    /**
     * allLoudCoachShown, loopCoachShown, instantMixCoachShown and resetCoachShown are true only
     * while their own prompt is up. The skip branch of each show method checks its flag, so a call
     * made during that prompt does not run the chain ahead.
     */
    var allLoudCoachShown = false
    var loopCoachShown = false
    var instantMixCoachShown = false
    var resetCoachShown = false
    /**
     * Owner the opened-state observer was last registered with. toggleSoundMenu uses it to
     * register that observer once per owner rather than on every open.
     */
    private var openedObserverOwner: LifecycleOwner? = null

    val soundMenu: SoundMenu
    val soundButton: MenuButton

    /**
     * Starts with the button in the same grey closed look that toggleSoundMenu restores and with
     * the menu slid out, then reads the defaults from SongPlayer.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.sound_menu_controller,
            this, true)
        soundMenu = binding.soundMenu
        soundButton = binding.menuButton
        soundButton.colorBackground = R.color.color_78849E
        soundButton.imageResource = R.drawable.menu_sound
        soundMenu.slideOut()
        initSoundMenuState()
    }

    /**
     * Observes each channel's silencedLive, and every observer gets the full channel list. A null
     * list registers nothing. A non-null list needs lifecycleOwner to be set, or the !! throws.
     */
    private fun setTracksMuteObserver(channels: List<MixerChannel>?) {
        channels?.forEach { channel ->
            channel.silencedLive.observe(
                lifecycleOwner!!,SoundSelectionObserver(this,channels)
            )
        }
    }

    /**
     * Third step of the chain. It shows only when the menu is open and the persisted
     * isInstantMixPreMix flag is set. That flag is cleared and saved before the prompt appears, so
     * the mark is used once. Completion or a skip both lead to showResetCoachMarks.
     */
    fun showInstantMixCoachMarks() {
        if (soundMenu.opened && App.instance?.coachMarks?.isInstantMixPreMix == true) {
            App.instance?.isCoachMarkShowing = true
            App.instance?.isLoggedIn = true

            instantMixCoachShown = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isInstantMixPreMix = false
            App.instance?.saveCoachMarks()
            bottomCoachMarksShown = App.instance?.coachMarks?.isShowBottomCoachMarks() == true
            val currentActivity = activity!!
            // The prompt targets the root of the menu5 button inside the sound menu.
            val view = soundMenu.menuButtonBinding.menu5.menuButtonBinding.clRoot
            val primaryText = activity!!.getString(R.string.primary_instant_mix)
            val secondaryText = activity!!.getString(R.string.secondary_instant_mix)
            val focalColor = activity!!.getColor(R.color.color_focal_prompt1)
            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    instantMixCoachShown = false
                    showResetCoachMarks()
                }
            }

            // Prompt options: target view, focal and background colours, texts and finish listener
            val prompt = MaterialTapTargetPrompt.Builder(currentActivity)
            prompt.setTarget(view)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(currentActivity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
            return
        }
        // Reached when the menu is closed or the mark was already used. The chain moves on unless
        // this step's own prompt is still up.
        if (!instantMixCoachShown) {
            App.instance?.isCoachMarkShowing = false
            showResetCoachMarks()
        }
    }

    /**
     * Opening switches the button to white with a cancel icon and slides the menu in. Closing
     * restores the grey sound icon and slides it out.
     */
    fun toggleSoundMenu () {
        // A coach-mark prompt sets isCoachMarkShowing, so taps are ignored until its completion
        // callback clears the flag.
        if (App.instance?.isCoachMarkShowing == true) return
        if (soundMenu.opened) {
            // While bottom coach marks are due, a tap on an open menu does nothing and the menu
            // stays open.
            if (!bottomCoachMarksShown) {
                soundMenu.slideOut()
                soundButton.colorBackground = R.color.color_78849E
                soundButton.imageResource = R.drawable.menu_sound
            }
        } else {
            soundButton.colorBackground = R.color.color_ffffff
            soundButton.imageResource = R.drawable.menu_cancel
            val menu = soundMenu
            (menu.parent as FrameLayout).visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(menu.context, R.anim.anim_slide_in_right)
            animation.setAnimationListener(SoundMenuShowListener(menu))
            menu.startAnimation(animation)
            // Registers AllOnCoachMarksShower on the opened-state LiveData once per lifecycle
            // owner. With no owner yet, nothing is registered and the menu still opens.
            if (lifecycleOwner != null && openedObserverOwner !== lifecycleOwner) {
                soundMenu.getObserverOpened().observe(
                    lifecycleOwner!!,
                    AllOnCoachMarksShower(this)
                )
                openedObserverOwner = lifecycleOwner
            }
        }
    }

    /**
     * Creates the SongPlayer singleton if it is missing. It then sets the all-on default from
     * hasActiveTrack and observes each channel's silenced state.
     */
    fun refreshDefaults() {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val channels = SongPlayer.instance!!.channels
        if (hasActiveTrack(channels)) {
            soundMenu.setAllOnDefault(true)
        } else {
            soundMenu.setAllOnDefault(false)
        }
        setTracksMuteObserver(channels)
    }

    /**
     * Returns true when at least one channel has silenced set. Null or empty lists give false.
     * Example: silenced [false, true, false] returns true.
     */
    fun hasActiveTrack(channels: List<MixerChannel>?): Boolean {
        var activeExists = false
        if (channels != null) {
            for (channel in channels) {
                if (channel.silenced) {
                    activeExists = true
                }
            }
        }
        return activeExists
    }

    /**
     * Shows the sound-settings prompt on the menu button and stores activity for every later
     * prompt step. The prompt shows only when bottom coach marks are due and this controller
     * hasn't shown it yet. Its completion goes to SoundMenuHideCallback.
     */
    fun startSoundCoachMarks(activity: Activity?) {
        this.activity = activity
        bottomCoachMarksShown = App.instance?.coachMarks?.isShowBottomCoachMarks() == true
        if (bottomCoachMarksShown && !soundSettingsCoachShown) {
            App.instance?.isCoachMarkShowing = true
            App.instance?.isLoggedIn = true
            soundSettingsCoachShown = true
            App.instance?.saveCoachMarks()
            val currentActivity = this.activity!!
            val view = binding.menuButton
            val primaryText = this.activity!!.getString(R.string.primary_sound_settings)
            val secondaryText = this.activity!!.getString(R.string.secondary_sound_settings)
            val focalColor = this.activity!!.getColor(R.color.color_focal_prompt1)
            val callback = SoundMenuHideCallback(this)

            // Prompt options: target view, focal and background colours, texts and finish listener
            val prompt = MaterialTapTargetPrompt.Builder(currentActivity)
            prompt.setTarget(view)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(currentActivity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
        }
    }

    /**
     * Copies SongPlayer state into the menu defaults. Segment mode sets the song default, silenced
     * channels set all-on, volumes set all-loud, and loop is always off. Each read re-creates the
     * singleton only if it is null.
     */
    fun initSoundMenuState() {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val songPlayer = SongPlayer.instance!!
        soundMenu.setSongDefault(songPlayer.soundPlay?.song()?.isSegmentMode == true)

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val trackPlayer = SongPlayer.instance!!
        // Both channel scans hold the player's lock while they read the list. A null channel list
        // counts as no match.
        val anyActiveTrack = synchronized(trackPlayer.lock) {
            val channels = trackPlayer.channels
            channels != null && channels.any { it.silenced }
        }
        // The all-on default is true when at least one channel is silenced, as in
        // refreshDefaults. Example: silenced flags [true, false] give true.
        soundMenu.setAllOnDefault(anyActiveTrack)

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        val volumePlayer = SongPlayer.instance!!
        // All-loud defaults to true only when no channel's effectiveVolume() is above 0. Example:
        // volumes [0, 0] give false here, so setAllLoudDefault(true) is called. Volumes [0, 0.4]
        // give true, so setAllLoudDefault(false) is called.
        val anyVolumeKnobActive = synchronized(volumePlayer.lock) {
            val channels = volumePlayer.channels
            channels != null && channels.any { it.effectiveVolume() > 0 }
        }
        soundMenu.setAllLoudDefault(anyVolumeKnobActive.not())
        soundMenu.setLoopDefault(false)
    }


    /**
     * Stores the owner and binds each menu control's LiveData to its handler. refreshDefaults,
     * when channels exist, and the first open both reuse this owner.
     */
    fun setLifeCycleOwner(lifeCycleOwner: LifecycleOwner) {
        lifecycleOwner = lifeCycleOwner
        soundButton.stateLiveData.observe(
            lifeCycleOwner,
            ResetMenuConsumer(this))
        // menu5 is the song-segment button, the same view the instant-mix prompt targets. menu4
        // below is the sound-loop button, which the reset prompt targets.
        val songSegment = soundMenu.menuButtonBinding.menu5
        songSegment.clickEvents.observe(
            lifeCycleOwner,
            SongSegmentModeSetter(this)
        )
        // getAllOnButton, getAllLoudButton and getLoopButton must return MenuButton instances or
        // these casts throw.
        val allOn = soundMenu.getAllOnButton() as MenuButton
        allOn.clickEvents.observe(
            lifeCycleOwner,
            AllOnDefaultUpdater(this)
        )
        val allLoud = soundMenu.getAllLoudButton() as MenuButton
        allLoud.clickEvents.observe(
            lifeCycleOwner,
            AllLoudDefaultUpdater(this)
        )
        val loop = soundMenu.getLoopButton() as MenuButton
        loop.clickEvents.observe(
            lifeCycleOwner,
            LoopDefaultUpdater(this)
        )
        val soundLoop = soundMenu.menuButtonBinding.menu4
        soundLoop.clickEvents.observe(
            lifeCycleOwner,
            SoundLoopObserver(this)
        )
    }

    /**
     * Starts the prompt chain. It shows on the all-loud button when the menu is open and
     * isAllLoudQuiet is set, and clears and saves that flag first. Completion or a skip continues
     * to showLoopCoachMarks.
     */
    fun showAllLoudCoachMarks () {
        if (soundMenu.opened && App.instance?.coachMarks?.isAllLoudQuiet == true) {
            App.instance?.isCoachMarkShowing = true
            App.instance?.isLoggedIn = true
            allLoudCoachShown = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isAllLoudQuiet = false
            App.instance?.saveCoachMarks()
            val currentActivity = activity!!
            val view = soundMenu.getAllLoudButton().menuButtonBinding.clRoot
            val primaryText =  activity!!.getString(R.string.primary_loud)
            val secondaryText = activity!!.getString(R.string.secondary_loud)
            val focalColor = activity!!.getColor(R.color.color_focal_prompt1)
            val callback = object : CompletionListener {
                override fun onComplete() {
                    allLoudCoachShown = false
                    App.instance?.isCoachMarkShowing = false
                    showLoopCoachMarks()
                }
            }

            // Prompt options: target view, focal and background colours, texts and finish listener
            val prompt = MaterialTapTargetPrompt.Builder(currentActivity)
            prompt.setTarget(view)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(currentActivity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
            return
        }
        if (!allLoudCoachShown) {
            App.instance?.isCoachMarkShowing = false
            showLoopCoachMarks()
        }
    }

    /**
     * Second step of the chain. It targets the loop button when the menu is open and isLoopSegment
     * is set, then hands on to showInstantMixCoachMarks.
     */
    fun showLoopCoachMarks () {
        if (soundMenu.opened && App.instance?.coachMarks?.isLoopSegment == true) {
            App.instance?.isCoachMarkShowing = true
            loopCoachShown = true
            App.instance?.isLoggedIn = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isLoopSegment = false
            App.instance?.saveCoachMarks()
            val currentActivity = activity!!
            val view = soundMenu.getLoopButton().menuButtonBinding.clRoot
            val primaryText =  activity!!.getString(R.string.primary_loop)
            val secondaryText = activity!!.getString(R.string.secondary_loop)
            val focalColor = activity!!.getColor(R.color.color_focal_prompt1)
            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    loopCoachShown = false
                    showInstantMixCoachMarks()

                }
            }

            // Prompt options: target view, focal and background colours, texts and finish listener
            val prompt = MaterialTapTargetPrompt.Builder(currentActivity)
            prompt.setTarget(view)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(currentActivity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
            return
        }
        if (!loopCoachShown) {
            App.instance?.isCoachMarkShowing = false
            showInstantMixCoachMarks()
        }
    }

    /**
     * Last step of the chain. It targets the menu4 button when the menu is open and isReset is
     * set. Its completion, or a skip while no reset prompt is up, clears both isCoachMarkShowing
     * and isLoggedIn. Every earlier step had set isLoggedIn to true.
     */
    fun showResetCoachMarks () {
        if (soundMenu.opened && App.instance?.coachMarks?.isReset == true) {
            App.instance?.isCoachMarkShowing = true
            App.instance?.isLoggedIn = true
            resetCoachShown = true
            App.instance?.coachMarks?.isShowCoachMarks = false
            App.instance?.coachMarks?.isReset = false
            App.instance?.saveCoachMarks()
            // Re-read after saving, so toggleSoundMenu's close check sees the value left by this
            // step's saved flags.
            bottomCoachMarksShown = App.instance?.coachMarks?.isShowBottomCoachMarks() == true
            val currentActivity = activity!!
            val view = soundMenu.menuButtonBinding.menu4.menuButtonBinding.clRoot
            val primaryText =  activity!!.getString(R.string.primary_reset)
            val secondaryText = activity!!.getString(R.string.secondary_reset)
            val focalColor = activity!!.getColor(R.color.color_focal_prompt1)
            val callback = object : CompletionListener {
                override fun onComplete() {
                    App.instance?.isCoachMarkShowing = false
                    resetCoachShown = false
                    App.instance?.isLoggedIn = false
                }
            }

            // Prompt options: target view, focal and background colours, texts and finish listener
            val prompt = MaterialTapTargetPrompt.Builder(currentActivity)
            prompt.setTarget(view)
            prompt.setCaptureTouchEventOnFocal(true)
            prompt.setFocalColour(focalColor)
            prompt.setBackgroundColour(currentActivity.getColor(R.color.color_background_prompt))
            prompt.setAutoDismiss(true)
            prompt.setPrimaryText(primaryText)
            prompt.setSecondaryText(secondaryText)
            prompt.setPromptStateChangeListener(CoachMarkFinishListenerA(callback))
            prompt.show()
            return
        }
        if (!resetCoachShown) {
            App.instance?.isCoachMarkShowing = false
            App.instance?.isLoggedIn = false
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
