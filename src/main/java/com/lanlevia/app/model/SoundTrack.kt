/*
 * Bundles a track's title, type, icon path and recorded flag with an Amplitudes object built from
 * the given values.
 */
package com.lanlevia.app.model

class SoundTrack(
    private val title: String,
    private val type: String,
    private val iconLocalPath: String?,
    amplitudeValues: IntArray?,
    totalDurationTrack: Int,
    private val isRecordedTrack: Boolean
) {
    /**
     * A null amplitude array becomes an empty one, so amplitudes() never returns null.
     */
    private val amplitudes = Amplitudes(amplitudeValues ?: IntArray(0))
    fun title(): String {
        return title
    }

    fun type(): String {
        return type
    }

    fun iconLocalPath(): String? {
        return iconLocalPath
    }

    fun isRecordedTrack(): Boolean {
        return isRecordedTrack
    }

    fun amplitudes(): Amplitudes {
        return amplitudes
    }

    /**
     * Runs after the property initializer above, so amplitudes already exists here.
     */
    init {
        amplitudes.totalDurationTrack = totalDurationTrack.toLong()
    }
}
