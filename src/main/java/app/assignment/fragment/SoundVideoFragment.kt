/*
 * Plays the song's video, or its score file when the "type" argument lacks "Video", for the song
 * loaded in the shared SongPlayer, and keeps it in step with that player. setupViews picks the
 * file once. onStart attaches it, seeks to the player's position, subscribes to position updates
 * and copies the play or pause state. onStop releases the view's player and drops the
 * subscription, so every start attaches the file again.
 */
package app.assignment.fragment

import app.audio.mixer.SongPlayer
import app.databinding.VideoBindingBase
import com.lanlevia.app.R
import java.io.File

class SoundVideoFragment : BaseMyWorkFragment() {

    @JvmField var binding3: VideoBindingBase? = null

    override fun getLayoutId() = R.layout.fragment_sound_video


    private var videoFile: File? = null

    override fun setupViews() {
        binding3 = dataBinding as VideoBindingBase

        val args = arguments!!
        // The match is case-sensitive: "Video" or "MusicVideo" picks the video branch, while
        // "video" falls through to the score branch. A missing "type" argument throws because of
        // the double bang.
        val isVideoView = args.getString("type")!!.contains("Video")
        if (isVideoView) {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            // Stays null when no song is loaded or the song has no local path, and onStart then
            // skips setVideo.
            videoFile =
                SongPlayer.instance!!.soundPlay?.song()?.video?.localPath?.let { File(it) }
        } else {
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            videoFile =
                SongPlayer.instance!!.soundPlay?.song()?.score?.localPath?.let { File(it) }
        }

        binding3?.rootLayout?.setOnClickListener(PlayToggleClickListener.instance)
    }


    override fun onStart() {
        super.onStart()

        binding3?.videoView?.setLifecycleOwner(this)
        videoFile?.let { binding3?.videoView?.setVideo(it) }

        binding3?.videoView?.let { videoView ->
            if (SongPlayer.instance == null) {
                SongPlayer.instance = SongPlayer(null)
            }
            // Seeking before the observer is registered starts the video where the player already
            // is instead of at zero.
            videoView.seekTo(SongPlayer.instance!!.currentPosition)
        }

        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        SongPlayer.instance!!.positionLiveData.observe(this, PositionObserver(this))
        if (SongPlayer.instance == null) {
            SongPlayer.instance = SongPlayer(null)
        }
        // This copies the player's current state once; later changes reach the view through the
        // position observer.
        if (SongPlayer.instance!!.isPlaying)
            binding3?.videoView?.play()
        else
            binding3?.videoView?.pause()
    }

    override fun onStop() {
        // This undoes what onStart set up, which is why setVideo runs again on every start.
        binding3?.videoView?.player?.release()
        SongPlayer.instance?.positionLiveData?.removeObservers(this)
        super.onStop()
    }

    override fun onPause() {
        binding3?.videoView?.pause()
        super.onPause()
    }


    companion object {

        const val INITIAL_INDEX = 0
    }
}
