/*
 * Represents one mixer channel tied to a sound track and a player slot, holding its volume, pan,
 * mute and solo state. Volume, pan and mute changes go to the player, and state changes are posted
 * to LiveData observers. Every state-changing method synchronizes on the shared SongPlayer lock,
 * which also creates the SongPlayer singleton if none exists yet. Nested calls, such as
 * setVolumeLive into setVolumeSetting or toggleMute into mute, re-enter the same monitor. Volume,
 * pan and mute changes all end in applyVolume, which turns them into left and right gains for this
 * channelIndex.
 */
package app.audio.mixer

import audio.mixer.PlayerController
import com.lanlevia.app.model.SoundTrack
import androidx.lifecycle.MutableLiveData

class MixerChannel(
    val soundTrack: SoundTrack,
    val player: PlayerController,
    val channelIndex: Int
) {
    @JvmField val panLive = MutableLiveData<Float>()

    @JvmField val volumeLive = MutableLiveData<Int>()

    @JvmField val silencedLive = MutableLiveData<Boolean>()

    @JvmField val levelLive = MutableLiveData<Float>()

    @JvmField val soloedLive = MutableLiveData<Boolean>()

    @JvmField val volumeUpdates = MutableLiveData<Int>()

    @JvmField val soloUpdates = MutableLiveData<Boolean>()

    @JvmField
    var silenced = false

    @JvmField
    var soloed = false

    var maxAmplitude = 0
    var minAmplitude = 0
    var amplitudeScale = 0

    @JvmField var pan = 0f
    /**
     * Percent scale from 0 to 100; 85 matches the value SongPlayer.resetChannels restores.
     */
    private var volumeSetting = 85

    fun effectiveVolume() = if (silenced) 0 else volumeSetting


    /**
     * The scale is the larger absolute extreme, so levels fall in 0..1: with max 3000 and min
     * -5000 the scale is 5000, and a sample of -2500 gives 0.5. An empty amplitude list gives a
     * scale of 0, and levels are then posted as 0.
     */
    init {
        maxAmplitude = Math.abs(soundTrack.amplitudes().getAmplitudeSong().maxOrNull() ?: 0)
        minAmplitude = Math.abs(soundTrack.amplitudes().getAmplitudeSong().minOrNull() ?: 0)
        amplitudeScale = if(maxAmplitude > minAmplitude) maxAmplitude else minAmplitude
    }

    fun updateLevel(position: Long) {

        try {
            val rawSize = soundTrack.amplitudes().getRawSamples().size
            // Maps a playback position to a sample index in proportion: 1000 samples over a
            // duration of 200000 at position 50000 gives index 250. Any exception while reading is
            // printed, and no level is posted for that position.
            var levelIndex = (rawSize.toFloat() / soundTrack.amplitudes().totalDuration() * position).toInt()

            // Ensure levelIndex does not exceed the bounds of the raw samples
            if (levelIndex >= rawSize) {
                levelIndex = rawSize - 1
            }

            // Check for edge case: If levelIndex is negative
            if (levelIndex < 0) return

            val levelValue = if (amplitudeScale == 0) 0f else Math.abs(soundTrack.amplitudes().getAmplitudeSong()[levelIndex]).toFloat() / amplitudeScale

            levelLive.postValue(levelValue)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun disableSolo() = synchronized(SongPlayer.getInstance().lock) {
        soloed = false
        soloUpdates.postValue(false)
    }

    fun setVolumeSetting(volumeSetting: Int)  = synchronized(SongPlayer.getInstance().lock) {
        this.volumeSetting = volumeSetting
        applyVolume()
    }



    fun mute() = synchronized(SongPlayer.getInstance().lock) {
        if (silenced.not()) {
            silenced = true
            applyVolume()
            silencedLive.postValue(silenced)
        }
    }

    fun setPan(value: Float) = synchronized(SongPlayer.getInstance().lock) {
        if (value > 1 || value < -1) {
            throw IllegalArgumentException(String.format("Pan should be between -1 and 1.", value))
        } else {
            this.pan = value
        }
        panLive.postValue(pan)
        applyVolume()
    }

    fun setSolo(solo: Boolean) = synchronized(SongPlayer.getInstance().lock) {
        this.soloed = solo
        soloedLive.postValue(soloed)
        soloUpdates.postValue(this.soloed)
    }

    fun unmute()  = synchronized(SongPlayer.getInstance().lock) {
        if(silenced) {
            silenced = false
            applyVolume()
            silencedLive.postValue(silenced)
        }
    }
    /**
     * Unlike setVolumeNotify, this always posts the value to both volumeUpdates and volumeLive.
     */
    fun setVolumeLive(volumeSetting: Int)  = synchronized(SongPlayer.getInstance().lock) {
        setVolumeSetting(volumeSetting)
        volumeUpdates.postValue(volumeSetting)
        volumeLive.postValue(volumeSetting)

    }
    fun setVolumeNotify(volumeSetting: Int, boolean: Boolean)  = synchronized(SongPlayer.getInstance().lock) {
        setVolumeSetting(volumeSetting)
        if(boolean) volumeUpdates.postValue(volumeSetting)
    }

    fun toggleMute() = synchronized(SongPlayer.getInstance().lock) {
        if (silenced) unmute() else mute()
    }

    fun applyVolume() = synchronized(SongPlayer.getInstance().lock) {
        val left: Float
        val right: Float
        if (!silenced) {
            val v = volumeSetting
            // Panning only lowers the side opposite the pan direction. Volume 80 with pan 0.5
            // gives left (100-50)/100*80 = 40 and right 80, sent to the player as 0.4 and 0.8. Pan
            // -0.5 mirrors this onto the right side.
            if (pan == 0f || pan < 0f) {
                left = v.toFloat()
            } else {
                left = (100 - pan * 100) / 100 * v
            }
            if (pan == 0f || !(pan < 0f)) {
                right = v.toFloat()
            } else {
                right = (100 + pan * 100) / 100 * v
            }
        } else {
            left = 0f
            right = 0f
        }
        player.setVolume(channelIndex, left / 100f, right / 100f)
    }

}
