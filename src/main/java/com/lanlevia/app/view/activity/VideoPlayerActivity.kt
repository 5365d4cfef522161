/*
 * Plays one video in ExoPlayer and picks the source from intent extras: a direct link from
 * "ImageLink", a recording fetched by id through BundleUploadRepository, or CMS content fetched by
 * "CONTENT_ID" through CMSRepository. Fetch results come back through the view model's LiveData to
 * observer classes that receive this activity, which is why video and recordingVideo are public
 * fields. The player is released in onPause or onStop, depending on SDK level, and releasePlayer
 * saves the window, position and playWhenReady first. restorePlayback later rebuilds a player from
 * whichever source fields are set, and both play methods seek to the saved point.
 */
package com.lanlevia.app.view.activity

import app.ui.listener.ControlVisibilityListener
import app.ui.listener.VideoDtoObserver
import app.ui.listener.VideoPlayerCloseListener
import app.ui.listener.VideoPlayerDataObserver
import app.ui.listener.VideoPlayerErrorObserver
import app.ui.listener.VideoPlayerStateObserver
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.lanlevia.app.R
import app.audio.mixer.SongPlayer
import app.databinding.VideoCardBinding
import com.lanlevia.app.model.RecordingVideoDto
import com.lanlevia.app.model.repository.BundleUploadRepository
import com.lanlevia.app.model.repository.CMSRepository
import com.lanlevia.app.model.repository.VideoDto
import app.audio.core.AnalyticsTracker
import app.audio.core.AppUiHelper
import app.viewmodel.RecordingVideoCallback
import app.viewmodel.VideoCallback
import app.viewmodel.VideoViewModel
import java.net.CookieHandler
import java.net.HttpCookie
import java.net.URI
import java.util.Collections
import androidx.lifecycle.ViewModelProvider

/**
 * The activity also listens to player events so it can show the progress bar while the player
 * buffers.
 */
class VideoPlayerActivity : BaseActivity(), Player.EventListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var binding: VideoCardBinding? = null
    private lateinit var playerView: PlayerView
    /**
     * The saved window and position are written by releasePlayer and passed to seekTo by both play
     * methods. Both start at zero, so the first playback begins at the start.
     */
    private var resumeWindow = DEFAULT_VALUE
    private var resumePosition = 0L
    private var viewModel: VideoViewModel? = null
    @JvmField var video: VideoDto? = null
    private var isFormTest: Boolean = false
    private var imageLink: String? = null
    private var isFromRecordedScreen: Boolean = false
    @JvmField var recordingVideo: RecordingVideoDto? = null
    /**
     * Guards restorePlayback. The first onStart or onResume comes before any release, so it must
     * not build a second player. Only releasePlayer paths set this to true.
     */
    private var playerReleased: Boolean = false
    /**
     * Kept across a release, so a video the user paused stays paused when the screen comes back.
     */
    private var playWhenReady: Boolean = true
    @JvmField val helper = AppUiHelper()
    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        this.isFromRecordedScreen =
            intent.getBooleanExtra("IS_FROM_VIDEO_RECORDED_SCREEN", false)
        if (this.isFromRecordedScreen) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        SongPlayer.instance!!.pause()
        binding = viewDataBinding as VideoCardBinding
        applyEdgeToEdge(binding!!.rootLayout, binding!!.cardView, binding!!.rootLayout)
        playerView = binding!!.playerView
        if (this.isFromRecordedScreen) {
            hideSystemBars()
            playerView.setResizeMode(1)
        }
        // ViewModelProvider returns the same VideoViewModel across configuration changes, but the
        // repositories are assigned again each time initViews runs.
        viewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        viewModel!!.loading.observe(this, VideoPlayerStateObserver(this))
        viewModel!!.error.observe(this, VideoPlayerErrorObserver(this))
        viewModel!!.videoData.observe(this, VideoPlayerDataObserver(this))
        viewModel?.recordingVideoData?.observe(this, VideoDtoObserver(this))
        viewModel?.bundleUploadRepository = BundleUploadRepository()
        viewModel?.cmsRepository = CMSRepository()
        playerView.setControllerVisibilityListener(ControlVisibilityListener(this))
        binding?.imageView?.setOnClickListener(VideoPlayerCloseListener(this))

        // There are three branches. The recorded screen plays ImageLink at once only when the
        // save-screen extra is also true. A recorded video is fetched by id. Otherwise the screen
        // plays a form test or CMS content.
        if (this.isFromRecordedScreen) {
            binding?.titleText?.text  = ""
            imageLink = intent.getStringExtra("ImageLink")
            if (intent.getBooleanExtra("IS_FROM_VIDEO_RECORDED_SAVE_SCREEN", false)) {
                playUrl(url = imageLink!!)
            }
        }else{
            if (intent.getBooleanExtra("IsRecordedVideo", false)) {
                binding?.titleText?.text  = ""
                val recordedVideoId = intent.getStringExtra("RecordedVideoId")

                // Loading is set before the request so the loading observer can show it.
                // RecordingVideoCallback delivers the result back into the same view model.
                viewModel?.let { videoViewModel ->
                    val videoId = recordedVideoId!!
                    videoViewModel.setLoading(true)
                    videoViewModel.bundleUploadRepository?.getVideoRecording(
                        videoId,
                        RecordingVideoCallback(videoViewModel)
                    )
                }
            } else {
                // A form test returns early, so it skips both the CMS fetch and the analytics
                // event.
                isFormTest = intent.getBooleanExtra("FormTest", false)
                if (isFormTest) {
                    binding?.titleText?.text  = ""
                    imageLink = intent.getStringExtra("ImageLink")
                    playUrl(url = imageLink!!)
                    return
                }
                var title = intent.getStringExtra("title")

                // A null, empty or blank title shows as empty text, and any other title is shown
                // as it is.
                binding?.titleText?.text =  if(title.isNullOrEmpty() || title.isNullOrBlank()) "" else title

                // CONTENT_ID is required here, and a missing extra throws at this line.
                val videoId = intent.getStringExtra("CONTENT_ID")!!
                viewModel?.setLoading(true)
                viewModel?.cmsRepository?.getVideo(videoId, VideoCallback(viewModel!!))


                // The event is logged when the request is sent, not when playback begins. If the
                // title is null, the event carries a null title.
                var bundle = Bundle()
                bundle.putString("video_id", videoId)
                bundle.putString("video_title", title)

                AnalyticsTracker.getInstance(this)?.logEvent("Video_Streamed",bundle)
            }
        }
    }

    // Playback state: 2 is buffering, 3 is ready
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            3 -> {
                binding?.progressBar?.visibility = View.GONE
            }
            2 -> {
                binding?.progressBar?.visibility = View.VISIBLE
            }
        }
    }

    // Below API 24 the player is released in onPause, from API 24 on in onStop
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
            playerReleased = true
        }
    }

    /**
     * This mirrors onPause: below API 24 the player is rebuilt in onResume.
     */
    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT < 24) {
            restorePlayback()
            playerReleased = false
        }
    }

    /**
     * From API 24 on, the player is rebuilt in onStart, which pairs with the release in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            restorePlayback()
            playerReleased = false
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
            playerReleased = true
        }
    }

    /**
     * Builds an HLS player for a URL that needs three signed cookie values. The values reach the
     * server in two ways: through a process-wide default CookieHandler that holds them for the
     * URI, and through a Cookie header on every request made by DefaultHttpDataSource.
     */
    fun playHlsWithCookies(hlsUrl: String, policy: String, keyPairId: String, signature: String) {

        // If the URL is malformed, the method returns quietly and no player is built.
        val cfUri = try {
            URI.create(hlsUrl)
        } catch (e: Exception) {
            return
        }

        // Any failure while setting up the cookie store is ignored, and playback goes on with only
        // the request header carrying the values.
        try {
            val manager = java.net.CookieManager()
            manager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL)
            val store = manager.getCookieStore()

            HttpCookie("CloudFront-Policy", policy).apply {
                // Version 0 makes these Netscape-style cookies, so they are sent without the RFC
                // 2965 attributes.
                version = 0
                store.add(cfUri, this)
            }

            HttpCookie("CloudFront-Key-Pair-Id", keyPairId).apply {
                version = 0
                store.add(cfUri, this)
            }

            HttpCookie("CloudFront-Signature", signature).apply {
                version = 0
                store.add(cfUri, this)
            }

            // CookieHandler.setDefault is JVM-wide, so the manager also applies to other java.net
            // connections in the process.
            CookieHandler.setDefault(manager)
        } catch (_: Exception) {
        }

        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(Uri.parse(hlsUrl))
        // Marks the item as HLS so the MIME type does not depend on the URL's file extension.
        mediaItemBuilder.setMimeType("application/x-mpegURL")
        val mediaItem = mediaItemBuilder.build()

        val factory = DefaultHttpDataSource.Factory()
        // The signed cookies are also sent as a request header with every HLS request
        val requestProperties = HashMap<String, String>()
        synchronized(requestProperties) {
            requestProperties.put(
                "Cookie",
                "CloudFront-Policy=$policy;CloudFront-Key-Pair-Id=$keyPairId;CloudFront-Signature=$signature"
            )
        }
        factory.setDefaultRequestProperties(requestProperties)

        val mediaSource = HlsMediaSource.Factory(factory).createMediaSource(mediaItem)

        val player = SimpleExoPlayer.Builder(
            this,
            DefaultRenderersFactory(this),
            DefaultExtractorsFactory()
        ).build()

        playerView.player = player

        player.addListener(this)
        // The true flag resets the position, and seekTo then applies the saved window and
        // position, which are zero on the first playback.
        player.setMediaSources(Collections.singletonList<MediaSource>(mediaSource), true)
        player.playWhenReady = playWhenReady
        player.seekTo(
            resumeWindow,
            resumePosition

        )
        player.prepare()
    }
    /**
     * Does nothing unless the player was released. Otherwise it replays from each source that is
     * set. For example, a recording with an hlsCookie replays through playHlsWithCookies, with
     * videoKey used as the HLS URL.
     */
    private fun restorePlayback() {
        if (playerReleased) {
            if (video != null) {
                playUrl(url = video!!.media!!.url!!)
            }
            if (recordingVideo != null) {
                var videoResponse = recordingVideo!!
                var cookie = videoResponse.hlsCookie!!

                playHlsWithCookies(
                    videoResponse.videoKey!!,
                    cookie.policy!!,
                    cookie.keyPairId!!,
                    cookie.signature!!

                )
            }
            // The ImageLink source is shared by the recorded-screen and form-test paths.
            if (isFromRecordedScreen || isFormTest) {
                playUrl(url = imageLink!!)
            }
        }
    }

    /**
     * Builds a player for a plain URL. No MIME type is set, so ExoPlayer infers the format from
     * the URL. The player starts at the saved window and position and follows the saved
     * playWhenReady.
     */
    fun playUrl(url: String) {
        val player = SimpleExoPlayer.Builder(
            this,
            DefaultRenderersFactory(this),
            DefaultExtractorsFactory()
        )
            .build()

        playerView.player = player

        player.addListener(this)


        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(Uri.parse(url))
        val mediaItem = mediaItemBuilder.build()
        player.setMediaItems(Collections.singletonList(mediaItem), true)
        player.playWhenReady = playWhenReady
        player.seekTo(
            resumeWindow,
            resumePosition
        )
        player.prepare()
    }

    /**
     * Saves the state before the player is freed. For example, a video paused at 42000 ms in
     * window 0 gives playWhenReady false and resumePosition 42000, so the next build resumes
     * there, still paused. The listener is removed so the released player sends no more callbacks.
     */
    private fun releasePlayer() {
        val player = playerView.player
        if (playerView.player != null) {
            playWhenReady = player?.playWhenReady == true
            resumePosition = playerView.player?.currentPosition ?: 0
            resumeWindow = playerView.player?.currentWindowIndex ?: 0
            playerView.player?.removeListener(this)
            playerView.player?.release()
            playerView.player = null
        }
    }
}
