/*
 * Holds the app-wide playback session: a native player, the mixer channels for the loaded sound
 * play, loop and segment settings, and LiveData for observers. Callers reach it through
 * getInstance, and its lock is the monitor MixerChannel methods also take, so those and the
 * synchronized operations here exclude one another. Track settings flow from the song's track or
 * segment list through applyTrackSettings into each channel. Durations are read lazily from the
 * player once it reports the song loaded, and they reset to -1 whenever the song ends or playback
 * is cleared.
 */
package app.audio.mixer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import audio.mixer.PlayerController
import com.lanlevia.app.model.IPlayerLoader
import com.lanlevia.app.model.SongTrackData
import com.lanlevia.app.model.SoundPlay
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.soundlog.SoundLogs
import com.lanlevia.app.soundplayer.SoundNDKPlayer
import androidx.lifecycle.MutableLiveData
import p.r.r_2

class SongPlayer(@Suppress("UNUSED_PARAMETER") marker: Any? = null) {
    @JvmField
    var player: PlayerController = SoundNDKPlayer()

    @JvmField
    var loader: IPlayerLoader? = null
    @JvmField
    var resumeOnLoad = false
    @JvmField
    var lastTitle: String? = null

    @JvmField
    var pendingTitles: Array<String> = emptyArray()

    @JvmField
    var channelCount = 0
    @JvmField
    var channels: MutableList<MixerChannel>? = null

    @JvmField
    var looping: Boolean = false
    @JvmField
    var loopStart: Long = 0L
    @JvmField
    var loopEnd: Long = 0L
    @JvmField
    var speed: Float = 0.0f

    @JvmField
    var segmentIndex: Int = 0
    @JvmField
    var hasSong = false
    @JvmField
    var ready = false
    @JvmField
    var isPlaying = false
    @JvmField var songEnded = false
    @JvmField
    var soundPlay: SoundPlay? = null
    @JvmField
    var activeChannel = -1


    /**
     * Shared with every MixerChannel; all synchronized blocks in both classes use this object.
     */
    @JvmField
    val lock = Any()
    @JvmField val positionLive = MutableLiveData<Long>()
    @JvmField val songLive = MutableLiveData<Song>()
    @JvmField val playingState = MutableLiveData<Boolean>()
    @JvmField val activeState = MutableLiveData<Boolean>()
    @JvmField val clearedLive = MutableLiveData<Boolean>()
    @JvmField val toggleLive = MutableLiveData<Boolean>()

    @JvmField
    var pendingFlag = false
    @JvmField
    var pendingTitle: String? = null


    /**
     * Read from the player on each access, so it follows whichever player is currently assigned.
     */
    val positionLiveData: LiveData<Long>
        get() = player.getObserverCurrentPosition()


    val songFinishedLiveData: LiveData<Boolean>
        get() = player.getObserverSongFinished()

    @JvmField
    var loadedTitle: String? = null

    fun loadSoundPlay(soundPlay: SoundPlay?) {
        SoundLogs.i("PlayNowIssue", "Load SoundPlay - ${soundPlay?.song()?.title}")
        this.soundPlay = soundPlay
    }

    var totalDuration: Long = -1L
    var trackDuration: Long = -1L

    @JvmField
    val trackLock = Any()

    val currentPosition: Long get() = player.getObserverCurrentPosition().value ?: 0L

    @JvmField val songFinishedObserver = PlayStartObserver(this)
    @JvmField val songLoadedObserver = PlaybackResetObserver(this)
    private val positionBroadcaster = PositionBroadcaster(this)

    @JvmField val audioStartedLive = MutableLiveData<Boolean>()


    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////

    fun clearPlayback() {
        // Stops the player before dropping the channels and the sound play, then resets the
        // loaded, started, finished and playing flags. setSongEnded also returns both durations to
        // -1, so the next resolveDuration reads them again.
        SoundLogs.i("PlayNowIssue", "clear function - ${soundPlay?.song()?.title}")
        player.stop()
        SoundLogs.i("PlayNowIssue", "clear function 1 - ${soundPlay?.song()?.title}")
        clearedLive.postValue(true)
        hasSong = false
        isPlaying = false
        channels?.clear()
        channels = null
        loadSoundPlay(null)
        SoundLogs.i("PlayNowIssue", "clear function 2 - ${soundPlay?.song()?.title}")

        activeChannel = -1
        player.setObserverSongLoaded(false)
        player.setObserverAudioPlayerStarted(false)
        playingState.postValue(false)
        setSongFinished(false)
        songEnded = false
        trackDuration = -1L
        setSongEnded(false)
        SoundLogs.i("PlayNowIssue", "clear function 3 - ${soundPlay?.song()?.title}")
        // The runnable is posted to the main looper rather than run on the calling thread.
        // LiveData only lets observers, like the one play adds with observeForever, be added or
        // removed on that thread.
        Handler(Looper.getMainLooper()).post(ObserverUnregistrar(this))
        SoundLogs.i("PlayNowIssue", "clear function 5 - ${soundPlay?.song()?.title}")
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun getChannel(channelIndex: Int): MixerChannel? = channels?.get(channelIndex)
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun resolveDuration(): Long {
        // Returns 0 without a song. Otherwise the duration is cached on the first call after the
        // player reports the song loaded. That value is also pushed into the sound play's
        // amplitudes, into every track's amplitudes and into its sections.
        if (!hasSong) {
            return 0L
        }

        if ((player.getObserverSongLoaded().value ?: false) && (trackDuration == -1L)) {
            trackDuration = player.songDuration()
            totalDuration = player.songDuration()

            soundPlay?.amplitudes()?.setTotalDurationTrack(totalDuration)
            soundPlay?.amplitudes()?.setTrackDuration(trackDuration)

            soundPlay?.tracks()?.forEach { track ->
                track.amplitudes().setTotalDurationTrack(trackDuration)
                track.amplitudes().setTrackDuration(trackDuration)
            }
            soundPlay?.updateSection(trackDuration.toInt())
        }

        // A duration still at -1, meaning not yet read, is reported as 0.
        return if (trackDuration >= 0L) {
            trackDuration
        } else {
            0L
        }
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun pause() {
        // Acts only while playing, so repeated pauses post nothing.
        if (isPlaying) {
            SoundLogs.i("PlayNowIssue", "Pause function - ${soundPlay?.song()?.title}")
            isPlaying = false
            playingState.postValue(false)
            player.pause()
        }
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun play() {
        SoundLogs.i("PlayNowIssue", "Play function - ${soundPlay?.song()?.title}")
        // Requires a loaded song and a stopped state. Each such start registers
        // positionBroadcaster with observeForever, so play must run on the main thread.
        if (hasSong && !isPlaying) {
            isPlaying = true
            playingState.postValue(true)
            player.play()

            positionLiveData.observeForever(positionBroadcaster)
        }
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun disableSoloChannels() = synchronized(lock) {
        // Only channels currently soloed are changed; afterwards no channel is marked active.
        channels?.forEach {
            if (it.soloed) it.disableSolo()
        }
        activeChannel = -1
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun resetChannels() = synchronized(lock) {
        // Turns looping off and returns each channel to volume 85, centre pan, no solo and
        // unmuted.
        setLoopParams(false, 0L, 0L, 0f)

        channels?.forEach { it.apply { setVolumeLive(85); setPan(0f); setSolo(false); unmute() } }
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun seek(pos: Int) {
        player.seek(pos.toLong())
    }
    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun clearAudioStarted() {
        player.setObserverAudioPlayerStarted(false)
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun setSongEnded(songEnded: Boolean) {
        this.songEnded = songEnded
        this.totalDuration = -1
        this.trackDuration = -1
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun setLoopParams(loop: Boolean, start: Long, end: Long, speed: Float) {
        looping = loop
        loopStart = start
        loopEnd = end
        this.speed = speed
        activeState.postValue(loop)
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun setSongFinished(songFinished: Boolean) {
        player.setObserverSongFinished(songFinished)
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun setSegmentMode(mode: Boolean) = synchronized(lock) {
        // Needs a non-null soundPlay. After the mode switch, the matching track list is reapplied
        // at once and the song is posted again for observers.
        soundPlay?.song()?.isSegmentMode = mode
        playCurrentTracks(true)
        songLive.postValue(soundPlay!!.song())
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun setVolumeAll(volumeSetting: Int) = synchronized(lock) {
        // Goes through setVolumeLive, so each channel posts the new value to both of its volume
        // LiveData.
        this.channels?.forEach { it.setVolumeLive(volumeSetting) }
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun stopAllChannels() = synchronized(lock) {
        channels?.forEach { it.apply { unmute(); setSolo(false) } }
        activeChannel = -1
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun toggleFlag() {
        // Flips the last value set on toggleLive, treating a missing value as false.
        val newState = !(toggleLive.value ?: false)
        toggleLive.postValue(newState)
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun playSegment(segmentIndex: Int, applyImmediately: Boolean) {
        // soundPlay, its song and segmentTracks must be non-null, and segmentIndex must lie within
        // segmentTracks, or get throws.
        applyTrackSettings(soundPlay!!.song()!!.segmentTracks!![segmentIndex], applyImmediately)
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun playCurrentTracks(applyImmediately: Boolean) {
        // Segment mode uses the track list at the current segmentIndex; otherwise the song's full
        // track list is used.
        if (soundPlay!!.song()!!.isSegmentMode) {
            playSegment(segmentIndex, applyImmediately)
        } else {
            applyTrackSettings(soundPlay!!.song()!!.tracks!!, applyImmediately)
        }
    }

    //Function Start///////////////////////////////////////////SongPlayer///////////////////////////////////////////////////////
    fun applyTrackSettings(tracks: List<SongTrackData>, applyImmediately: Boolean) {
        // Channel i takes the settings of track i, and channels beyond the track list are left as
        // they are. While channels is set, the track list must not be longer than it, because
        // getChannel uses List.get, which throws past the end.
        var soloIndex = -1

        tracks.forEachIndexed { i, info ->
            getChannel(i)?.unmute()
            // In the else branch applyImmediately is false, so setVolumeNotify sets the volume
            // without posting. The immediate branch posts to both volume LiveData.
            if(applyImmediately) getChannel(i)?.setVolumeLive(info.initialVolume) else getChannel(i)?.setVolumeNotify(info.initialVolume, applyImmediately)
            getChannel(i)?.setPan(info.initialPan)
            // Each channel is unmuted first, so a track with status true ends muted and every
            // other track ends unmuted. setPan throws if initialPan is outside -1..1.
            if (info.status == true) getChannel(i)?.mute()
            if (info.solo) soloIndex = i
        }

        // Only the last track flagged solo is applied: with solo on tracks 1 and 3, only channel 3
        // gets setSolo(true). No other channel's solo is cleared here.
        if (soloIndex != -1) getChannel(soloIndex)?.setSolo(true)
    }



    companion object {

        @JvmField var instance: SongPlayer? = null

        @JvmStatic
        fun getInstance(): SongPlayer {
            // Created on the first call. setInstance can replace it, or set it to null so the next
            // call builds a new one.
            if (instance == null) instance = SongPlayer()
            return instance!!
        }

        @JvmStatic
        fun setInstance(player: SongPlayer?) { instance = player }
    }

}
