/*
 * Pairs a text position with the time, in ms, it begins.
 */
package com.lanlevia.app.model

class SoundLyricsLineSync(
    val position: Int,
    val startTimeMs: Int
)
