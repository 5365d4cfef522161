/*
 * Wraps an ExoPlayer PlayerView inflated from video_view and keeps a local video file in step with
 * the shared SongPlayer. setVideo builds a player for the file, attaches a VideoPlayerListener and
 * starts playback at position zero. setLifecycleOwner lets a VideoPlaybackObserver follow
 * SongPlayer's playingState. play and pause toggle playWhenReady, and the started flag makes the
 * first play after a pause jump to SongPlayer's current position. Until setVideo runs, player is
 * null and play, pause and seekTo leave playback untouched.
 */
package com.lanlevia.app.view.custom

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.audio.mixer.SongPlayer
import app.databinding.VideoPlayerBaseBinding
import app.menu.actions.VideoPlaybackObserver
import app.menu.actions.VideoPlayerListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.lanlevia.app.R
import java.io.File
import java.util.Collections
import java.util.Objects

class VideoView: ConstraintLayout
{
    private var binding: VideoPlayerBaseBinding? = null

    // Replaced by each setVideo call; the view's PlayerView is then pointed at the newest player.
    @JvmField var player: SimpleExoPlayer? = null
    @JvmField
    var playerReady = false

    companion object
    {
        const val VIDEO_VIEW_UNUSED_FLAG = 0
    }


    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.video_view, this, true)

    }

    // False until play runs and reset by pause; setVideo leaves it as it is, so the first play
    // after setVideo still seeks to SongPlayer's position when it is false.
    var started = false


    // Creates the shared SongPlayer when absent so there is a playingState to observe; each call
    // adds one more observer bound to owner.
    fun setLifecycleOwner(owner: LifecycleOwner)
    {
        if(SongPlayer.instance == null)
        {
            SongPlayer.instance = SongPlayer(null)
        }

        // SongPlayer is created first when absent, so the !! cannot throw.
        SongPlayer.instance!!.playingState.observe(owner, VideoPlaybackObserver(this))
    }

    // The file must be non-null, and its absolute path is parsed as the URI of a progressive media
    // source. The steps run in order: build and prepare the player, attach the listener and the
    // view, then seek to 0 and set playWhenReady so playback starts at the beginning.
    fun setVideo(file: File?)
    {
        val myUrl = file!!.absolutePath
        val renderersFactory = DefaultRenderersFactory(context)
        val extractorsFactory = DefaultExtractorsFactory()
        val builder = SimpleExoPlayer.Builder(context, renderersFactory, extractorsFactory)

        // track selector and load control of the player builder
        val trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)
        builder.setTrackSelector(trackSelector)
        val loadControl = DefaultLoadControl()
        builder.setLoadControl(loadControl)

        player = builder.build()

        val mediaUri: Uri = Uri.parse(myUrl)

        // user agent: "SoundPlay/<version> (Linux;Android <release>) ExoPlayerLib/2.14.1"
        var versionName: String? = "?"
        // When the package lookup fails, the version part of the user agent stays "?".
        try
        {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
        catch (exception: PackageManager.NameNotFoundException)
        {
        }
        val userAgent = "SoundPlay/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.14.1"

        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val lfactory = DefaultExtractorsFactory()
        val drmProvider = DefaultDrmSessionManagerProvider()
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()

        // media item for the local file
        val itemBuilder = MediaItem.Builder()
        itemBuilder.setUri(mediaUri)
        val mediaItem = itemBuilder.build()
        // Fails fast if the item built from the URI has no playback properties, before the media
        // source is created from it.
        Objects.requireNonNull(mediaItem.playbackProperties)

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, lfactory).setDrmSessionManagerProvider(drmProvider).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem)

        player?.let {
            // Passing true resets the position, so the player starts at the default position of
            // its single source.
            it.setMediaSources(Collections.singletonList<MediaSource>(mediaSource), true)
        }
        player?.prepare()

        player?.addListener(VideoPlayerListener(this))

        binding?.playerView?.player = player

        // Restarts at time 0 in whichever window is current, which here is the only one.
        player?.let { it.seekTo(it.currentWindowIndex, 0L) }
        player?.playWhenReady = true
    }

    // Created on first use inside setVideo; every player this view builds reuses the same factory.
    private val adaptiveTrackSelectionFactory: AdaptiveTrackSelection.Factory by lazy { AdaptiveTrackSelection.Factory() }

    fun pause()
    {
        if (started)
        {
            started = false
        }

        player?.playWhenReady = false
    }

    // Only the first play after construction or after a pause seeks to SongPlayer's current
    // position; repeated calls keep the video position.
    fun play()
    {
        player?.playWhenReady = true

        if (!started)
        {
            started = true

            if (SongPlayer.instance == null)
            {
                SongPlayer.instance = SongPlayer(null)
            }

            // Example: if SongPlayer reports 12000 when play follows a pause, the video seeks to
            // 12000 ms; a second play without a pause in between does not seek.
            seekTo(SongPlayer.instance!!.currentPosition)
        }
    }

    // Keeps the current window and changes only the position; does nothing before setVideo has
    // built a player.
    fun seekTo(position: Long)
    {
        player?.let { it.seekTo(it.currentWindowIndex, position) }
    }
}
