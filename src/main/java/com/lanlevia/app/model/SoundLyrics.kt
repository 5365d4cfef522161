/*
 * Turns lyrics data into timed lines: line i runs from syncs[i] to syncs[i+1], and the last line
 * starts and ends at its own sync.
 */
package com.lanlevia.app.model

open class SoundLyrics (val lyricsData: LyricsDataDto) : BaseChordsLyrics() {
    init {
        lyricsData.lines.forEachIndexed { index, line ->
            val endIndex: Int = if (index < lyricsData.lines.size - 1) index + 1 else index
            lines?.add(
                SoundLyricsLine(
                    line,
                    lyricsData.syncs[index]!!.toLong(),
                    lyricsData.syncs[endIndex]!!.toLong()
                )
            )
        }
    }
}
