/*
 * Builds one timed line per chord line, starting at its sync and ending at the next line's sync,
 * while the last line ends at its own.
 */
package com.lanlevia.app.model

class SoundChords(chordsData: SoundChordsData): BaseChordsLyrics() {

    init {
        chordsData.lines.forEachIndexed { index, s ->
            lines?.add(SoundLyricsLine(s, chordsData.syncs[index]!!.toLong(), chordsData.syncs[if(index < chordsData.lines.size-1 )
                index+1 else index]!!.toLong()))
        }
    }

}
