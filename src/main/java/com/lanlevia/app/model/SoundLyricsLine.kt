/*
 * A timed lyric line whose syncs map playback time to how far into the text playback has reached.
 */
package com.lanlevia.app.model

class SoundLyricsLine(
    text: String?,
    startTimeMs: Long,
    endTimeMs: Long
) : SoundTextLine(text, startTimeMs, endTimeMs) {

    private val syncs: MutableList<SoundLyricsLineSync>

    private fun findSyncIndex(positionMs: Long): Int {
        for (i in syncs.indices.reversed()) if (syncs()[i].startTimeMs <= positionMs) return i
        return -1
    }

    /**
     * Finds the latest sync already started and returns the next sync's position, e.g. at 500 ms
     * with syncs (0, 0 ms) and (5, 1000 ms) it returns 5. The result is -1 before the first sync
     * and the text length from the last sync on.
     */
    fun getTextPosition(positionMs: Long): Int {
        val index = findSyncIndex(positionMs)
        if (index < 0) return -1 else if (index >= syncs().size - 1) return text?.length ?: 0
        return syncs[index + 1].position
    }

    fun syncs(): List<SoundLyricsLineSync> {
        return syncs
    }

    init {
        syncs = ArrayList()
    }

}
