/*
 * Syncs a video view to the shared SongPlayer the first time its ExoPlayer becomes ready. On that
 * event it sets the view's playerReady flag and seeks the video to the song's current position.
 */
package app.menu.actions

import com.google.android.exoplayer2.Player
import app.audio.mixer.SongPlayer
import com.lanlevia.app.view.custom.VideoView

class VideoPlayerListener internal constructor(private val videoView: VideoView) :
    Player.EventListener {
        override fun onPlaybackStateChanged(state: Int) {
        // 3: the player has become ready
        if (state == 3) {
            // The flag makes later ready events, such as those after buffering, skip the seek so
            // playback is not pulled back again.
            if (!videoView.playerReady) {
                videoView.playerReady = true

                if (SongPlayer.Companion.getInstance() == null) {
                    SongPlayer.Companion.setInstance(SongPlayer())
                }
                videoView.seekTo(
                    SongPlayer.Companion.getInstance()!!
                        .currentPosition
                )
            }
        }
    }
}
