/*
 * Inflates the vertical_view_menu layout through data binding as a menu of six buttons. After
 * setLifecycleOwner runs, each button's stateLiveData feeds its own selection consumer, and each
 * consumer is handed this view. sendSongEvent reads the song loaded in the shared SongPlayer and
 * logs an analytics event that carries its id, title and artist.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.audio.mixer.SongPlayer
import app.databinding.MenuScreenBinding
import app.menu.actions.KaraokeSelectionConsumer
import app.menu.actions.MixerSelectionConsumer
import app.menu.actions.SheetMusicSelectedObserver
import app.menu.actions.StorySelectionConsumer
import app.menu.actions.VideoSelectionConsumer
import app.menu.actions.WaveformsSelectionConsumer
import app.ui.listener.QueryCallback
import app.audio.core.AnalyticsTracker
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.Song

class VerticalViewMenu(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs)
{
    private var binding: MenuScreenBinding

    companion object
    {
        const val VIEW_MENU_UNUSED_FLAG = 0
    }

    lateinit var redirectSoundPlayer: QueryCallback

    /**
     * Call after construction with an owner whose lifecycle matches the menu; LiveData delivers
     * button state only while that owner is at least started, and each call registers a new set of
     * consumers.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner)
    {
        binding.sixthButton.stateLiveData.observe(lifecycleOwner, VideoSelectionConsumer(this))
        binding.firstButton.stateLiveData.observe(lifecycleOwner, KaraokeSelectionConsumer(this))
        binding.thirdButton.stateLiveData.observe(lifecycleOwner, SheetMusicSelectedObserver(this))
        binding.secondButton.stateLiveData.observe(lifecycleOwner, MixerSelectionConsumer(this))
        binding.fifthButton.stateLiveData.observe(lifecycleOwner, WaveformsSelectionConsumer(this))
        binding.fourthButton.stateLiveData.observe(lifecycleOwner, StorySelectionConsumer(this))
    }

    init
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.vertical_view_menu, this, true)
    }

    fun getBinding(): MenuScreenBinding
    {
        return binding
    }

    /**
     * Logs nothing when SongPlayer has no soundPlay, when soundPlay returns no song, or when
     * AnalyticsTracker gives no instance; the event name is passed through unchanged.
     */
    fun sendSongEvent(event: String)
    {
        // Creates the shared SongPlayer when absent, so the !! below cannot throw.
        if (SongPlayer.instance == null)
        {
            SongPlayer.instance = SongPlayer(null)
        }

        var song: Song? = null
        val soundPlay = SongPlayer.instance!!.soundPlay

        if (soundPlay != null)
        {
            song = soundPlay.song()
        }

        if (context != null && song !=  null)
        {
            val tracker = AnalyticsTracker.getInstance(context)
            if (tracker != null)
            {
                // The keys are fixed, so every event logged here carries the same three parameters
                // for the current song.
                val bundle = Bundle()
                bundle.putString("song_id", song.id)
                bundle.putString("song_title", song.title)
                bundle.putString("song_artist", song.artist)
                tracker.logEvent(event, bundle)
            }
        }
    }
}
