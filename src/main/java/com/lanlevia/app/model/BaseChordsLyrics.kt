package com.lanlevia.app.model

open class BaseChordsLyrics {
    /**
     * Starts as an empty list, so a new instance counts zero lines.
     */
    val lines: MutableList<SoundLyricsLine>? = ArrayList<SoundLyricsLine>()

    /**
     * Get count of the [SoundLyricsLine]
     *
     * @return [.lines] count, `0` if [.lines] is null
     */
    fun linesCount(): Int = if (lines == null) 0 else lines.size

    /**
     * Get specific [SoundLyricsLine] object that is represents a line in the music
     *
     * @param lineIndex line index to retrieve
     * @return [SoundLyricsLine] that is represents a line in the music, `null` if the line can't be returned
     */
    fun getLine(lineIndex: Int): SoundLyricsLine? {
        // An empty list and an out-of-range or negative index both give null, never an exception.
        if (lines.isNullOrEmpty())
            return null
        return if (lineIndex in 0..(lines.size - 1))
            lines[lineIndex]
        else
            null
    }
}
