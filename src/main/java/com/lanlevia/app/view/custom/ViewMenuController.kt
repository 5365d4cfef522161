/*
 * Hosts the slide-out view menu and its toggle button, turning menu item clicks into analytics
 * events and mode changes. Clicks on button1, button3 and button6 log an event and publish a mode
 * name on activityLiveData. setViewMenuValue maps a mode name to a PlayerOptions change, a new
 * defaultMenu and a fragment transaction through fragmentController, then hides the menu. hideMenu
 * copies the default item's color and icon onto the toggle button, so the button shows the last
 * chosen mode. setLifecycleOwner must be called before clicks reach the controller, and
 * fragmentController must be set before setViewMenuValue handles most names.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.audio.mixer.SongPlayer
import app.databinding.MenuContainerBindingBase
import app.audio.core.AnalyticsTracker
import app.audio.core.ThemedItem
import app.audio.core.PlayerOptionsListener
import app.assignment.fragment.KaraokeFragment
import app.assignment.fragment.TrackViewsFragment
import app.assignment.fragment.SoundVideoFragment
import app.assignment.fragment.TrackFragment
import app.ui.listener.FragmentNavigator
import app.menu.actions.MixerSelectedObserver
import app.menu.actions.StorySelectedObserver
import app.menu.actions.ViewMenuHideListener
import app.menu.actions.ViewMenuToggleObserver
import app.menu.actions.WaveformsSelectedObserver
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundPlay
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.utils.PlayerOptions

class ViewMenuController : ConstraintLayout {
    /**
     * Holds the mode name from the last handled click ("Video", "Karaoke" or "Score"); assigning
     * value must happen on the main thread.
     */
    val activityLiveData = MutableLiveData<String>()
    lateinit var binding: MenuContainerBindingBase
    val viewMenu: ViewMenu
    val menuController: ThemedItem
    val viewMenuOverlay: LinearLayout
    var playerOption: PlayerOptionsListener? = null
    var fragmentController: FragmentNavigator? = null

    /**
     * The views are taken from the binding before hideMenu runs, because hideMenu needs viewMenu
     * and its defaultMenu, which is button6 after ViewMenu's own inflation; the controller
     * therefore starts with the menu hidden and the toggle showing the video item.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_menu_controller, this, true)
        viewMenu = binding.menuView
        menuController = binding.menuButton
        viewMenuOverlay = binding.llContainer
        hideMenu()
    }

    fun onScoreSelected(baseCircleMenu: ThemedItem?) {
        logMenuEvent("SheetMusic_Selected")
        setFragmentType("Score")
    }

    fun onVideoSelected(baseCircleMenu: ThemedItem?) {
        logMenuEvent("Video_Selected")
        setFragmentType("Video")
    }

    private fun setFragmentType(str: String) {
        activityLiveData.value = str
    }

    fun onKaraokeSelected(baseCircleMenu: ThemedItem?) {
        logMenuEvent("Karoake_Selected")
        setFragmentType("Karaoke")
    }

    /**
     * Makes sure the shared SongPlayer exists, then logs eventName with the current song's id,
     * title and artist if an analytics tracker is available. When a tracker exists, the player
     * must already hold a sound play with a song, since both are unwrapped with !!.
     */
    fun logMenuEvent(eventName: String) {
        // The shared player is created on first use
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer()
        }
        val soundPlay: SoundPlay? = SongPlayer.instance!!.soundPlay
        val firebaseAnalytics = AnalyticsTracker.getInstance(context)
        if (firebaseAnalytics != null) {
            val song: Song = soundPlay?.song()!!
            val bundle = Bundle()
            bundle.putString("song_id", song.id)
            bundle.putString("song_title", song.title)
            bundle.putString("song_artist", song.artist)
            firebaseAnalytics.logEvent(eventName, bundle)
        }
    }

    fun syncMenuButton() {
        menuController.colorBackground = viewMenu.defaultMenu.colorBackground
        menuController.imageResource = viewMenu.defaultMenu.imageResource
    }

    /**
     * Connects the toggle's state to ViewMenuToggleObserver and six menu buttons to their
     * handlers; LiveData drops these observers when lifecycleOwner is destroyed.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        menuController.stateLiveData.observe(lifecycleOwner, ViewMenuToggleObserver(this))
        viewMenu.binding.button6.clickEvents.observe(lifecycleOwner, { this.onVideoSelected(it) })
        viewMenu.binding.button1.clickEvents.observe(lifecycleOwner, { this.onKaraokeSelected(it) })
        viewMenu.binding.button3.clickEvents.observe(lifecycleOwner, { this.onScoreSelected(it) })
        viewMenu.binding.button2.clickEvents.observe(lifecycleOwner, MixerSelectedObserver(this))
        viewMenu.binding.button5.clickEvents.observe(lifecycleOwner, WaveformsSelectedObserver(this))
        viewMenu.binding.button4.clickEvents.observe(lifecycleOwner, StorySelectedObserver(this))
    }

    /**
     * A null name returns at once without hiding the menu; an unknown name only hides it. Mixer
     * adds its fragment, Karaoke and Tracks replace the current one, and Video and Score show a
     * SoundVideoFragment whose type argument tells them apart. Story only notifies playerOption
     * and keeps the previous defaultMenu.
     */
    fun setViewMenuValue(str: String?) {
        var listener: PlayerOptionsListener?
        if (str == null) {
            return
        }
        when (str) {
            "Mixer" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.MIXER)
                viewMenu.defaultMenu = viewMenu.binding.button2
                fragmentController!!.onFragmentAdded(TrackViewsFragment(), "Mixer")
            }
            "Karaoke" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.KARAOKE)
                viewMenu.defaultMenu = viewMenu.binding.button1
                fragmentController!!.replaceFragment(KaraokeFragment(), "Karaoke")
            }
            "Tracks" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.TRACKS)
                viewMenu.defaultMenu = viewMenu.binding.button5
                fragmentController!!.replaceFragment(TrackFragment(), "Tracks")
            }
            "Video" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.VIDEO)
                viewMenu.defaultMenu = viewMenu.binding.button6
                fragmentController!!.showFragment(createScoreFragment("Video"), "Video")
            }
            "Score" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.SCORE)
                viewMenu.binding.button3.also {
                    viewMenu.defaultMenu = it
                    fragmentController!!.showFragment(createScoreFragment("Score"), "Score")
                }
            }
            "Story" -> {
                listener = playerOption
                listener?.onOptionsChanged(PlayerOptions.STORY)
            }
        }
        // Runs for every non-null name and refreshes the toggle button from the defaultMenu that
        // was just set.
        hideMenu()
    }

    /**
     * Builds the fragment for both Video and Score; the "type" argument records which of the two
     * it is.
     */
    fun createScoreFragment(fragmentType: String): SoundVideoFragment {
        val videoFragment = SoundVideoFragment()
        val bundle = Bundle()
        bundle.putString("type", fragmentType)
        videoFragment.arguments = bundle
        return videoFragment
    }

    /**
     * Syncs the toggle button first, then plays the slide-out-right animation on viewMenu with
     * ViewMenuHideListener attached. The overlay is removed from layout at once instead of waiting
     * for the animation to end.
     */
    fun hideMenu() {
        syncMenuButton()

        viewMenu.apply {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_right)
            animation.setAnimationListener(ViewMenuHideListener(viewMenu))
            startAnimation(animation)
        }

        viewMenuOverlay.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_MENU_INDEX = 0
    }
}
