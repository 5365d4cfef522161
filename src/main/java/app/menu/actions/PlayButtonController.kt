/*
 * Keeps a play/pause ImageView tied to the shared SongPlayer. Clicks go to a single shared toggle
 * listener, and PlaySongObserver watches the player's playingState for as long as the given
 * lifecycle lasts.
 */
package app.menu.actions

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer

class PlayButtonController(
    lifecycleOwner: LifecycleOwner,
    val playButton: ImageView
) {

    init {
        playButton.setOnClickListener(PlaybackToggleClickListener.INSTANCE)

        // The constructor and updateIcon both create the shared player on demand, so either one
        // can run first.
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!.playingState.observe(lifecycleOwner, PlaySongObserver(this))
    }

    fun updateIcon() {
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        playButton.setImageResource(
            if (SongPlayer.instance!!.isPlaying) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            }
        )
    }
}
