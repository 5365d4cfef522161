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
import app.client.base.audio.mixer.SoundManager
import app.databinding.VideoPlayerBaseBinding
import app.menu.actions.VideoPlaybackObserver
import app.menu.actions.VideoPlayerListener
import c.j.a.b.a1
import c.j.a.b.c2.r_2
import c.j.a.b.d2.e
import c.j.a.b.i2.i0
import c.j.a.b.i2.k
import c.j.a.b.k2.d
import c.j.a.b.l2.l
import c.j.a.b.m2.n_2
import c.j.a.b.m2.p_2
import c.j.a.b.p0
import c.j.a.b.r0
import c.j.a.b.t1
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.lanlevia.app.R
import java.io.File
import java.util.Collections
import java.util.Objects

class VideoView: ConstraintLayout
{
    private var binding: VideoPlayerBaseBinding? = null

    var player: t1? = null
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

    var started = false


    fun setLifecycleOwner(owner: LifecycleOwner)
    {
        if(SoundManager.instance == null)
        {
            SoundManager.instance = SoundManager(null)
        }

        // SoundManager is created first when absent, so the !! cannot throw.
        SoundManager.instance!!.playingState.observe(owner, VideoPlaybackObserver(this))
    }

    // The file must be non-null, or the !! throws. Builds a new player for the local file,
    // attaches it to the player view and starts at position 0.
    fun setVideo(file: File?)
    {
        val myUrl = file!!.absolutePath
        val renderersFactory = r0(context)
        val extractorsFactory = e()
        val builder = t1.b(context, renderersFactory, extractorsFactory)

        // track selector and load control of the player builder
        val trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)
        l.g(!builder.q)
        builder.d = trackSelector
        val loadControl = p0()
        l.g(!builder.q)
        builder.f = loadControl

        player = builder.a()

        val mediaUri: Uri = Uri.parse(myUrl)

        // user agent: "SoundPlay/<version> (Linux;Android <release>) ExoPlayerLib/2.14.1"
        var versionName: String? = "?"
        // If the package lookup fails, the version stays "?" and the user agent is still built.
        try
        {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }
        catch (exception: PackageManager.NameNotFoundException)
        {
        }
        // For example, versionName 1.2 on release 11 gives "SoundPlay/1.2 (Linux;Android 11)
        // ExoPlayerLib/2.14.1".
        val userAgent = "SoundPlay/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.14.1"

        val dataSourceFactory = n_2(context, userAgent)
        val lfactory = e()
        val extractorFactory = k(lfactory)
        val drmProvider = r_2()
        val loadErrorPolicy = p_2()

        // media item for the local file
        val itemBuilder = a1.c_2()
        itemBuilder.b = mediaUri
        val mediaItem = itemBuilder.a()
        // Throws NullPointerException before the media source is built when the item's b is null.
        Objects.requireNonNull(mediaItem.b)

        val mediaSource = i0(mediaItem, dataSourceFactory, extractorFactory, drmProvider.b(mediaItem), loadErrorPolicy, 1048576, null)

        player?.let {
            it.c0()
            it.e.b0(Collections.singletonList(mediaSource), true)
        }
        player?.c()

        player?.A(VideoPlayerListener(this))

        binding?.playerView?.player = player

        // Seeks to 0, then passes true to e, the same call play() uses to start.
        player?.let { it.j(it.N(), 0L) }
        player?.e(true)
    }

    // Created lazily on first access, which happens in setVideo.
    private val adaptiveTrackSelectionFactory: d.b by lazy { d.b() }

    // Clearing started makes the next play() seek to the audio position again.
    fun pause()
    {
        if (started)
        {
            started = false
        }

        player?.e(false)
    }

    // Only the first play after construction or after a pause seeks to SoundManager's current
    // position; repeated calls keep the video position.
    fun play()
    {
        player?.e(true)

        if (!started)
        {
            started = true

            if (SoundManager.instance == null)
            {
                SoundManager.instance = SoundManager(null)
            }

            seekTo(SoundManager.instance!!.currentPosition)
        }
    }

    // Does nothing while no player exists.
    fun seekTo(position: Long)
    {
        player?.let { it.j(it.N(), position) }
    }
}
