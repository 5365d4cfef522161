/*
 * Keeps the one current SoundPlay and drives the shared SongPlayer from it. setCurrentPlaying
 * skips null or already-loaded songs and stores the new one. A background thread then stops and
 * clears the player, loads the SoundPlay and sets stream defaults. It builds one MixerChannel and
 * one file path per track, starts a SoundPlayInitTask and posts the SoundPlay to two LiveData
 * streams: one for what is loaded and one for the playing animation. pauseSong and replaySong only
 * toggle AppFlags.isSyncing and the animation stream, while clearSong stops the player and posts
 * null to both.
 */
package com.lanlevia.app.model

import android.content.Context
import android.media.AudioManager
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.audio.AppFlags
import app.audio.audioWavFile
import app.audio.mixer.MixerChannel
import app.audio.mixer.ObserverRegistrar
import app.audio.mixer.SongPlayer
import app.audio.mixer.SoundPlayInitTask
import com.lanlevia.app.App
import com.lanlevia.app.model.soundlog.SoundLogs
import java.io.File
import java.io.IOException

class PlayingSong
private constructor() {

    private val _observerPlayingNow = MutableLiveData<SoundPlay>()
    private var soundPlay: SoundPlay? = null
    private val _observerPlayingAnimation = MutableLiveData<SoundPlay>()

    val observePlayingAnimation: LiveData<SoundPlay>
        get() = _observerPlayingAnimation

    val observerPlayingNow: LiveData<SoundPlay>
        get() = _observerPlayingNow

    // The lock covers only the null and same-id checks and the assignment; the loading thread
    // starts after that and runs outside the lock.
    @Synchronized
    fun setCurrentPlaying(context: Context, soundPlay: SoundPlay?, premute: Boolean, bufferSize: Int) {
        if (soundPlay == null)
            return
        else if (this.soundPlay != null && this.soundPlay!!.song()!!.id == soundPlay.song()!!.id)
            return

        SoundLogs.i("PlayNowIssue", "PlayingSong setCurrentPlaying - " + soundPlay.song()?.title)
        this.soundPlay = soundPlay


        // Loading runs off the calling thread, so results reach observers through postValue, which
        // accepts calls from background threads.
        val th1 = Thread {
            kotlin.run {
                SongPlayer.getInstance().pause()
                SongPlayer.getInstance().clearPlayback()

                SongPlayer.getInstance().loadSoundPlay(soundPlay)
                SoundLogs.i("PlayNowIssue", "iniPlayer - " + SongPlayer.getInstance().soundPlay?.song()?.title)

                SongPlayer.getInstance().clearedLive.postValue(false)
                SongPlayer.getInstance().ready = premute


                App.instance!!.applicationContext.let {
                    val audioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val nativeSampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE).toInt()
                    var frameSize = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER).toInt()
                    // Below API 28 the rate is fixed at 44100; from API 28 on, the device's
                    // reported output rate is used instead, e.g. 48000.
                    var sampleRate = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) 44100 else nativeSampleRate

                    SongPlayer.getInstance().player.setDefaultStreamValues(sampleRate, frameSize)
                }

                val appDirectory = File(App.instance!!.applicationContext.filesDir, "SoundPlayTemp")
                if (!appDirectory.isDirectory) {
                    appDirectory.mkdir()
                }
                App.instance?.deleteRecursively(appDirectory)

                val inputMixFileList = ArrayList<String>()
                SongPlayer.getInstance().channels = ArrayList<MixerChannel>()
                // Resetting channelCount to 0 makes the MediaExtractor read below run for the
                // first track.
                SongPlayer.getInstance().channelCount = 0

                for (trackIndex in 0 until (SongPlayer.getInstance().soundPlay!!.tracks().size)) {
                    // When songEnded is true, the last index uses the wav file instead of its
                    // localPath; with 4 tracks, indices 0 to 2 use localPath and index 3 uses the
                    // wav file.
                    var path: String?
                    if (!SongPlayer.getInstance().songEnded || trackIndex != SongPlayer.getInstance().soundPlay!!.tracks().size - 1) {

                        // Read the sample rate from the first track file only once
                        if (SongPlayer.getInstance().channelCount <= 0) {
                            path = SongPlayer.getInstance().soundPlay!!.song()!!.tracks!!.get(trackIndex).localPath!!
                            var extractor = MediaExtractor()
                            try {
                                extractor.setDataSource(path)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                            // sr stays -1 if the format has no sample rate, leaving channelCount
                            // at or below 0 so the next track is read instead; a first read of
                            // 48000 sets channelCount to 48000 and later tracks skip this block.
                            var sr = -1
                            try {
                                sr = extractor.getTrackFormat(0).getInteger(MediaFormat.KEY_SAMPLE_RATE)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } finally {
                                extractor.release()
                            }
                            SongPlayer.getInstance().channelCount = sr
                        }


                        path = SongPlayer.getInstance().soundPlay!!.song()!!.tracks!!.get(trackIndex).localPath
                    } else {
                        // The last track is played from the local wav file
                        path = audioWavFile(App.instance!!.applicationContext).absolutePath
                    }


                    // inputMixFileList and channels grow together, so path i and channel i belong
                    // to the same track index.
                    inputMixFileList.add(path!!)
                    val track: SoundTrack = SongPlayer.getInstance().soundPlay!!.tracks()[trackIndex] as SoundTrack
                    var output = MixerChannel(track, SongPlayer.getInstance().player, trackIndex)
                    SongPlayer.getInstance().channels?.add(output)
                }

                // Init runs on its own thread, so the posts below can happen before it finishes.
                val player = SoundPlayInitTask(SongPlayer.instance, inputMixFileList, bufferSize)

                val t1 = Thread(player)
                t1.start()

                Handler(Looper.getMainLooper()).post(ObserverRegistrar(SongPlayer.instance))
                _observerPlayingNow.postValue(soundPlay)
                _observerPlayingAnimation.postValue(soundPlay)
            }
        }
        th1.start()
    }

    fun pauseSong() {

        AppFlags.isSyncing = false
        // LiveData.setValue must run on the main thread, so pauseSong and replaySong must be
        // called from it.
        _observerPlayingAnimation.value = null
    }

    fun replaySong() {
        AppFlags.isSyncing = true
        _observerPlayingAnimation.value = soundPlay
    }

    fun clearSong(){
        SoundLogs.i("PlayNowIssue", "PlayingSong clearSong - " +soundPlay?.song()?.title)

        SongPlayer.getInstance().pause()
        SongPlayer.getInstance().clearPlayback()
        // Clearing soundPlay lets a later setCurrentPlaying for the same song load it again.
        soundPlay=null
        AppFlags.isSyncing = false
        _observerPlayingNow.postValue(null)
        _observerPlayingAnimation.postValue(null)
    }

    fun getCurrentSongPlaying(): String? {
        // Returns an empty string, not null, when nothing is loaded.
        return if (soundPlay == null) "" else soundPlay!!.song()!!.id
    }

    companion object {
        /**
         * Built eagerly with the companion; every caller shares this object through instance().
         */
        private val instance =
            PlayingSong()

        fun instance(): PlayingSong {
            return Companion.instance
        }
    }
}
