/*
 * Splits each chord line on spaces into timed tokens. Token n, counted across all lines, runs from
 * syncs[n] to syncs[n+1], and the last token ends at endTimeMs.
 */
package com.lanlevia.app.model

class SoundChordset(data: SoundChordsData, endTimeMs: Long) :
    SoundText<SoundTextLine>() {

    var instrument: String? = null

    init {
        var it = 0
        data.lines.forEach { line ->
            line!!.split(" ").forEach { sub ->
                val endTime =
                    if (it < data.syncs.size - 1) data.syncs[it + 1]!!.toLong() else endTimeMs
                val startTime = data.syncs[it]!!.toLong()
                lines.add(SoundTextLine(sub, startTime, endTime))
                ++it
            }
        }
    }
}
