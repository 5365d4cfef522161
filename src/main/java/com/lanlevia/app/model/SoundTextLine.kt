/*
 * Holds a nullable text with start and end times in milliseconds, also exposed through accessor
 * methods.
 */
package com.lanlevia.app.model

open class SoundTextLine(val text: String?, val startTimeMs: Long, val endTimeMs: Long) {
    fun text(): String? {
        return text
    }

    fun startTimeMs(): Long {
        return startTimeMs
    }

    fun endTimeMs(): Long {
        return endTimeMs
    }
}
