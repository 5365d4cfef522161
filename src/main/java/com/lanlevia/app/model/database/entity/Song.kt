/*
 * Room entity in table SoundPlaySong holding a song's metadata, media art, tracks, per-segment
 * tracks and upload state, with converters that turn the nested types into columns. dateInFormat
 * turns the UTC createdOn string into device-local display text. getRecordingSong builds a new
 * recording Song from this one with an extra track, updateTrackInExistingSong adds a track in
 * place, and updateSong merges server details and reports whether anything changed.
 */
package com.lanlevia.app.model.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlevia.app.model.ArtDataTypeConverters
import com.lanlevia.app.model.ArtData
import com.lanlevia.app.model.LyricsDto
import com.lanlevia.app.model.SongDetailDto
import com.lanlevia.app.model.SongTrackData
import com.lanlevia.app.model.SoundChordsData
import com.lanlevia.app.model.SoundSectionData
import com.lanlevia.app.model.SectionTypeConverters
import com.lanlevia.app.model.database.IntArrayTypeConverters
import com.lanlevia.app.model.database.SongSegmentTrackTypeConverters
import com.lanlevia.app.model.database.SongTrackDataTypeConverters
import com.lanlevia.app.model.database.SoundChordsetDataTypeConverters
import com.lanlevia.app.model.database.SoundLyricsDataTypeConverters

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(tableName = "SoundPlaySong")
@TypeConverters(IntArrayTypeConverters::class, SoundLyricsDataTypeConverters::class, SectionTypeConverters::class, SoundChordsetDataTypeConverters::class,
    ArtDataTypeConverters::class, SongTrackDataTypeConverters::class, SongSegmentTrackTypeConverters::class)
class Song {

    @NonNull
    @PrimaryKey
    var id: String = ""

    var isNew: Boolean = false
    var uploadKey: String? = null
    var uploadProgress: Int = 0
    var amplitudes: IntArray? = null
    /**
     * One track list per segment, stored in segment_tracks; both append methods add the new track
     * to every inner list.
     */
    @ColumnInfo(name = "segment_tracks")
    var segmentTracks: List<List<SongTrackData>>? = null
    var isUploaded: Boolean = false
    var isSongUpdated: Boolean = false
    var title: String? = null
    var artist: String? = null
    var allowRecordings: Boolean = false
    var deleted: Boolean = false
    var description: String? = null
    var duration: Long = 0
    var lyrics: LyricsDto? = null
    var sections: List<SoundSectionData>? = null
    @ColumnInfo(name = "is_segment_mode")
    var isSegmentMode: Boolean = false
    var storyId: String? = null
    var isDownloaded: Boolean = false
    var chords: SoundChordsData? = null
    var modifiedOn: String? = null
    var createdOn: String? = null
    var isRecordingType: Boolean = false
    var sterioMix: ArtData? = null
    var newSongBundleId: String? = null
    var trackImagePath: String? = null
    var parentBundleId: String? = null
    var tracks: List<SongTrackData>? = null
    var video: ArtData? = null
    var score: ArtData? = null
    var coverArt: ArtData? = null
    var bgArt: ArtData? = null
    var shareImage: ArtData? = null
    var uploadKeyTrackImage: String? = null
    var assignmentId: String? = null
    var isAssignmentSubmission: Boolean = false
    var saveAsNew: Boolean = true
    var uploadedBundleId: String? = null
    var notes: String? = null

    /**
     * Builds a new formatter on each call, so no formatter state is shared, and uses the device
     * locale and time zone.
     */
    private fun formatTo(date: Date, pattern: String): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(date)
    }

    // Parses createdOn as a UTC timestamp.
    private fun toDate(): Date {
        // createdOn must be non-null and match this pattern, with milliseconds and a literal Z;
        // otherwise parse throws.
        val zulu = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        zulu.timeZone = TimeZone.getTimeZone("UTC")
        return zulu.parse(createdOn!!)
    }

    /**
     * Computed again on each read: createdOn shown in device time as day-month-year with a 12-hour
     * clock and AM/PM marker.
     */
    val dateInFormat: String get() {
        return formatTo(toDate(), "dd-MM-yyyy hh:mm aa")
    }

    /**
     * The new Song shares this one's lyrics, sections, chords, art and amplitude objects by
     * reference. Fields not set here, such as upload state, segment mode and notes, keep their
     * defaults.
     */
    fun getRecordingSong(newId: String, newTitle: String, createdOn: String, parentBundleId: String,
        songTrackData: SongTrackData): Song {
        val songTrack = Song()
        songTrack.deleted = this.deleted
        songTrack.allowRecordings = this.allowRecordings
        songTrack.createdOn = createdOn
        songTrack.modifiedOn = this.modifiedOn
        songTrack.id = newId
        songTrack.title = newTitle
        songTrack.artist = this.artist
        songTrack.description = this.description
        songTrack.duration = this.duration
        songTrack.amplitudes = this.amplitudes
        songTrack.lyrics = this.lyrics
        songTrack.sections = this.sections
        songTrack.chords = this.chords
        songTrack.sterioMix = this.sterioMix
        songTrack.video = this.video
        songTrack.score = this.score
        songTrack.coverArt = this.coverArt
        songTrack.bgArt = this.bgArt
        songTrack.shareImage = this.shareImage
        songTrack.storyId = this.storyId
        songTrack.isDownloaded = true
        songTrack.isRecordingType = true
        songTrack.parentBundleId = parentBundleId
        songTrack.assignmentId = this.assignmentId
        songTrack.isAssignmentSubmission = this.isAssignmentSubmission


        // toMutableList copies the list, so this Song's tracks are left unchanged; if tracks is
        // null, the new Song's tracks stay null and songTrackData is not added there.
        val tracks: MutableList<SongTrackData>? = this.tracks?.toMutableList()
        tracks?.add(songTrackData)
        songTrack.tracks = tracks

        // Never null afterwards: with no source segments it is an empty list. With [[a],[b,c]] and
        // track t the result is [[a,t],[b,c,t]].
        val segmentsTracks = ArrayList<List<SongTrackData>>()
        this.segmentTracks?.forEach {
            val segmentTrackInfo = it.toMutableList()
            segmentTrackInfo.add(songTrackData)
            segmentsTracks.add(segmentTrackInfo)
        }
        songTrack.segmentTracks = segmentsTracks

        return songTrack
    }

    /**
     * Compares each field with dto, copies the ones that differ and returns true if any changed.
     */
    fun updateSong(dto: SongDetailDto?): Boolean {
        var isOnlineTextChanged = false

        if (this.title != dto?.title) {
            this.title = dto?.title
            isOnlineTextChanged = true
        }

        if (this.artist != dto?.artist) {
            this.artist = dto?.artist
            isOnlineTextChanged = true
        }

        if (this.description != dto?.description) {
            this.description = dto?.description
            isOnlineTextChanged = true
        }

        if (this.allowRecordings != dto?.allowRecordings) {
            this.allowRecordings = dto?.allowRecordings!!
            isOnlineTextChanged = true
        }

        // A new storyId also clears description, overriding any description copied above; e.g. if
        // only storyId differs, description becomes null and the method returns true.
        if (this.storyId != dto?.storyId) {
            this.storyId = dto?.storyId
            this.description = null
            isOnlineTextChanged = true
        }

        return isOnlineTextChanged
    }

    /**
     * Same append as getRecordingSong, but on this Song, replacing both lists with new ones; a
     * null segmentTracks becomes an empty list.
     */
    fun updateTrackInExistingSong(songTrackData: SongTrackData) {
        val tracks: MutableList<SongTrackData>? = this.tracks?.toMutableList()
        tracks?.add(songTrackData)
        this.tracks = tracks

        val segmentsTracks = ArrayList<List<SongTrackData>>()
        this.segmentTracks?.forEach {
            val segmentTrackInfo = it.toMutableList()
            segmentTrackInfo.add(songTrackData)
            segmentsTracks.add(segmentTrackInfo)
        }
        this.segmentTracks = segmentsTracks
    }
}
