/*
 * Holds a media record's fields: sterioMix, video, art, score and share image assets, amplitudes,
 * chords, lyrics, tracks, sections, text details and timestamps. Every field starts null except
 * deleted, which starts false.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep @KeepClassMembers
class SoundMediaData {
    var sterioMix: ArtDto? = null
    var video: ArtDto? = null
    var amplitudes: IntArray? = null
    var chords: ChordsDto? = null
    var lyrics: LyricsDto? = null
    var id: String? = null
    var coverArt: ArtDto? = null
    var bgArt: ArtDto? = null
    var score: ArtDto? = null
    var shareImage: ArtDto? = null
    var tracks: List<TrackDto>? = null
    /**
     * duration is a nullable Long here, while SoundData holds it as a String.
     */
    var duration: Long? = null
    var sections: List<SectionDto>? = null
    var title: String? = null
    var artist: String? = null
    var description: String? = null
    var createdOn: String? = null
    var modifiedOn: String? = null
    var storyId: String? = null
    var deleted: Boolean = false

}
