/*
 * Holds what playback of a loaded song needs: amplitudes, tracks, lyrics, chords and sections. The
 * constructor uses the song amplitudes, or the first track's amplitudes when those are absent or
 * empty. It sets their total duration from the first track and builds SoundSections over that
 * duration. updateSection later replaces the sections with ones cut at a given timestamp, and
 * playingInLoop is exposed as LiveData for observers.
 */
package com.lanlevia.app.model

import com.google.common.collect.ImmutableList
import com.lanlevia.app.model.database.entity.Song
import androidx.lifecycle.MutableLiveData

class SoundPlay {


    private val song: Song?
    private val chords: SoundChords?
    private val lyrics: List<SoundLyrics>?
    private val sectionsData: ImmutableList<SoundSectionData>
    private var sections: SoundSections
    private val playingInLoop = MutableLiveData<Boolean>()
    fun observablePlayingInLoop() = playingInLoop

    fun song(): Song? {
        return song
    }

    private var amplitudes: Amplitudes? = null
    private var tracks: ImmutableList<SoundTrack>

    constructor(song: Song?, amplitudes: IntArray?, lyrics: List<SoundLyrics>?, chords: SoundChords?, tracksValue: ImmutableList<SoundTrack>, sectionsData: ImmutableList<SoundSectionData>) {
        this.song = song
        // When the song amplitudes are null or empty, tracksValue needs at least one entry, or
        // indexing [0] throws.
        this.amplitudes = if(amplitudes!=null && amplitudes.isNotEmpty()) Amplitudes(amplitudes) else tracksValue[0].amplitudes()
        this.lyrics = lyrics
        this.tracks = tracksValue
        this.chords = chords
        this.sectionsData = sectionsData
        if(tracksValue.size>0) {
            this.amplitudes?.setTotalDurationTrack(tracksValue[0].amplitudes().totalDuration())
        } else {
            this.amplitudes?.setTotalDurationTrack(1000)
        }

        val duration = this.amplitudes!!.totalDuration().toInt()
        this.sections =
            SoundSections(sectionsData, duration)

    }



    fun amplitudes(): Amplitudes? {
        return amplitudes
    }

    /**
     * Keeps only the sections starting before sectionTimeStamp and uses that timestamp as the new
     * total duration. E.g. sections at 0, 30000 and 60000 with 45000 keep the first two over 45000
     * ms.
     */
    fun updateSection(sectionTimeStamp: Int) {
        var list = ArrayList<SoundSectionData>()
        sectionsData.forEach {
            if(it.timeStamp < sectionTimeStamp) {
                list.add(it)
            }
        }
        var sectionsList = ImmutableList.copyOf(list)
        sections = SoundSections(sectionsList, sectionTimeStamp)
    }

    fun tracks(): ImmutableList<SoundTrack> {
        return tracks
    }

    fun setTracks(list: ImmutableList<SoundTrack>) {
        this.tracks  = list
    }


    fun lyrics(): List<SoundLyrics>? {
        return lyrics
    }

    fun sections(): SoundSections {
        return sections
    }

    fun durationMs(): Int {
        return amplitudes()!!.totalDuration().toInt()
    }
    fun chords(): SoundChords? {
        return chords
    }

}
