/*
 * Base for timed text lines, with lookup by playback position or by index.
 */
package com.lanlevia.app.model

open class SoundText<TLine : SoundTextLine?> {
    @JvmField
    val lines: MutableList<TLine?>

    fun linesCount(): Int {
        return lines.size
    }

    /**
     * Scans from the last line for the first one starting no later than 500 ms after positionMs.
     * It returns 0 when none matches.
     */
    fun findLineIndex(positionMs: Long): Int {
        var result: Int
        var currentIndex = lines.size - 1
        for (line in lines.asReversed()) {
            result = currentIndex--
            if (line!!.startTimeMs() <= positionMs + 500) return result
        }
        return 0
    }

    fun getLine(idx: Int): TLine? {
        return if (lines.isEmpty() || idx < 0 || idx >= lines.size) null else lines[idx]
    }
    init {
        lines = ArrayList()
    }
}
