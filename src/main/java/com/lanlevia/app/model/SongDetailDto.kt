/*
 * Holds a song's detail fields as mutable nullable properties. Media such as score, coverArt,
 * sterioMix, video, bgArt and shareImage are ArtDto objects, and lyrics, amplitudes, tracks and
 * chords use their own types. deleted and allowRecordings default to false.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SongDetailDto {
    var id: String? = null
    var score: ArtDto? = null
    var title: String? = null
    var artist: String? = null
    var coverArt: ArtDto? = null
    var assignmentId: String? = null
    var createdOn: String? = null
    /**
     * Nested as SectionDataDto, so the section list is reached as sections?.data.
     */
    var sections: SectionDataDto? = null
    var description: String? = null
    var deleted:Boolean = false
    var modifiedOn: String? = null
    var parentBundleId: String? = null
    var sterioMix: ArtDto? = null
    var allowRecordings:Boolean = false
    var storyId: String? = null
    /**
     * Kept as a string, so callers must parse it themselves before using it as a number.
     */
    var duration: String? = null
    var video: ArtDto? = null
    var bgArt: ArtDto? = null
    var shareImage: ArtDto? = null
    var lyrics: LyricsDto? = null
    var amplitudes: AmplitudeDto? = null
    var tracks: List<TrackDto>? = null
    var chords: ChordsDto? = null
}
