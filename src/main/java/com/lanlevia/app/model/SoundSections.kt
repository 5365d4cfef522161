/*
 * Answers position queries over a song's sections, comparing each timeStamp in ms against a fixed
 * total duration. It maps playback progress to a section index, a position to its section's start,
 * end or index, and section starts to view coordinates. The lookups read the list as ascending by
 * timeStamp.
 */
package com.lanlevia.app.model

import com.google.common.collect.ImmutableList
import kotlin.math.roundToInt

class SoundSections(rawSection: ImmutableList<SoundSectionData>, private val totalDurationMs: Int) {

    var rawSections: ImmutableList<SoundSectionData>

    /**
     * times is a fraction of the total, e.g. 0.5 of 120000 ms gives 60000. With starts 0, 30000
     * and 90000, that returns 1, an exact match returns its own index, and past the last start it
     * returns the last index.
     */
    fun getSectionIndex(times: Float): Int {
        val pos = (times * totalDurationMs.toFloat()).toInt()
        var i = 1
        val length = rawSections.size
        var value: Int
        while (i < length) {
            value = rawSections.get(i).timeStamp
            if (pos < value) {
                return i - 1
            } else if (pos == value) {
                return i
            }
            i++
        }
        return rawSections.size - 1
    }

    fun getSectionStartTimeMs(sectionIndex: Int): Int {
        return rawSections.get(sectionIndex).timeStamp
    }

    /**
     * Returns the start of the last section at or before position, or -1 if there is none.
     */
    fun startSectionPosition(position: Long): Long {
        var indexes: Long = -1
        for (i in 0 until rawSections.size) {
            if (rawSections.get(i).timeStamp <= position) {
                indexes = rawSections.get(i).timeStamp.toLong()
            }
        }
        return indexes
    }

    /**
     * A position equal to a start still counts in the previous section. Both zero and one
     * preceding starts give 0.
     */
    fun sectionPosition(position: Long): Int {
        var section = -1
        for (i in 0 until rawSections.size) {
            if (rawSections.get(i).timeStamp < position) {
                section++
            }
        }
        if (section != -1) {
            return section
        } else {
            return 0
        }
    }

    /**
     * Returns the first start after position, or -1 past the last.
     */
    fun endSectionPosition(position: Long): Long {
        for (i in 0 until rawSections.size) {
            if (rawSections.get(i).timeStamp > position) {
                return rawSections.get(i).timeStamp.toLong()
            }
        }
        return -1
    }

    // Maps each section start to a position in a view of the given size; a position already taken is shifted by one
    fun generateSectionsStartIndexes(viewSize: Int): IntArray {
        val result = IntArray(rawSections.size)
        val roundedValues: MutableList<Int> = ArrayList()
        for (i in 0 until rawSections.size) {
            // E.g. 30000 of 120000 ms in a 400 view gives 100, and a repeat of 100 becomes 101.
            val sectionTotalViewSize = rawSections[i].timeStamp.toFloat() / totalDurationMs * viewSize
            var roundedValue = sectionTotalViewSize.roundToInt()
            if (roundedValues.contains(roundedValue)) {
                ++roundedValue
            }
            roundedValues.add(roundedValue)
            result[i] = roundedValue
        }
        return result
    }


    init {

        rawSections = rawSection

    }
}
