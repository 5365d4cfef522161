/*
 * Keeps an in-memory snapshot of all songs from the app database and answers every query by
 * scanning that snapshot. Each add, update and delete writes through the song DAO and then calls
 * loadAllSongs, so reads see the change only after that reload. Server DTOs are converted into
 * Song entities, with their art, track, chord and section sub-objects, before they are stored.
 * When the database is null, every write is skipped and the snapshot becomes null, so the list
 * queries return empty lists and the lookups return null.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.entity.Song

class SongListLibrary(private val appDB: AppDatabase?) {

    /**
     * Replaced wholesale by loadAllSongs; this initial empty list is overwritten in init before
     * any query can run.
     */
    private var listSong : List<Song>? = ArrayList()

    init {
        loadAllSongs()
    }



    /**
     * Public lock object; updateSong holds it along with this instance's monitor, and no other
     * method here takes either lock.
     */
    val anySoundUpdated = Any()

    /**
     * The DTO is converted first, so a DTO with a null id throws before anything is written;
     * insertAll then stores the song and the snapshot is reloaded.
     */
    fun addSong(songDetailDto: SongDetailDto): Song {
        val song  = getSong(songDetailDto)
        val songDao = appDB?.songDao()
        songDao?.insertAll(song)

        loadAllSongs()
        return song
    }

    fun addSong(song: Song): Song {

        val songDao = appDB?.songDao()
        songDao?.insertAll(song)

        loadAllSongs()
        return song
    }

    /**
     * Same conversion as addSong, but the result is stored through updateSong instead of
     * insertAll.
     */
    fun songUpdate(songDetailDto: SongDetailDto): Song {
        val song  = getSong(songDetailDto)
        updateSong(song)
        return song
    }

    @Synchronized
    fun updateSong(song: Song): Song {
        synchronized(anySoundUpdated) {
            //update song
            val songDao = appDB?.songDao()
            songDao?.update(song)
            loadAllSongs()
        }
        return song
    }

    fun deleteSong(song: Song) {

        val songDao = appDB?.songDao()
        songDao?.deleteSong(song.id)
        loadAllSongs()
    }

    /**
     * Reads the whole song list again; with no database the snapshot becomes null rather than
     * empty.
     */
    fun loadAllSongs() {
        val songDao = appDB?.songDao()
        listSong = songDao?.getSongsList()
    }

    /**
     * Linear scan of the snapshot returning the first song whose id equals the argument; no
     * database read happens here, so a song written elsewhere is seen only after a reload.
     */
    fun getSong(id: String): Song? {

        listSong?.forEach {
            if(it?.id.equals(id)){
                return it
            }
        }
        return null
    }

    /**
     * Keeps songs that are not recording type and have no assignment id; isDownloaded is not
     * checked.
     */
    private fun getDownloadedListWithoutRecording(): List<Song>? {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it?.isRecordingType != true && it?.assignmentId == null) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * Returns the id of the first non-recording song whose assignmentId equals the argument, or
     * null when none matches.
     */
    fun getBundleParentId(assignmentId: String): String? {
        listSong?.forEach {
            if(it?.isRecordingType == false && it?.assignmentId.equals(assignmentId)) {
                return it?.id
            }
        }
        return null
    }

    /**
     * Downloaded recordings tied to the given assignment, in snapshot order.
     */
    fun getDownloadedSongForAssignment(assignmentId: String): List<Song> {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it!!.isDownloaded && it.isRecordingType && it.assignmentId.equals(assignmentId)) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Keeps downloaded songs in the given bundle whose assignment is either the given one or
     * unset; a song of the assignment that sits in another bundle is left out.
     */
    fun getDownloadedSongForCompletedAssignment(assignmentId: String, bundleId: String): List<Song> {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it!!.isDownloaded && (it.assignmentId.equals(assignmentId) || it.assignmentId == null)
                && it.parentBundleId.equals(bundleId)) {

                list.add(it)
            }
        }
        return list
    }

    /**
     * Unlike the method above, a downloaded song of the assignment is kept whatever its bundle,
     * and only songs with no assignment must match bundleId. Example: a song with assignment A in
     * bundle X, queried with (A, Y), is returned here but not above.
     */
    fun getDownloadedSongForCompletedAssignmentForDelete(assignmentId: String, bundleId: String): List<Song> {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it!!.isDownloaded && it.assignmentId.equals(assignmentId)) {

                list.add(it)
            }
            else if(it.isDownloaded &&
                it.assignmentId == null && it.parentBundleId.equals(bundleId)) {
                list.add(it)
            }
        }

        return list
    }


    /**
     * Maps a SongDetailDto field by field onto a new Song; nested DTOs go through the helpers
     * below.
     */
    private fun getSong(dto: SongDetailDto): Song {
        val song = Song()
        song.deleted =dto.deleted
        song.allowRecordings =dto.allowRecordings
        song.createdOn =dto.createdOn
        song.modifiedOn =dto.modifiedOn
        song.id =dto.id!!
        song.title =dto.title
        song.artist =dto.artist
        song.description =dto.description
        // A duration that is missing or not a whole number, such as "12.5", becomes 0 instead of
        // throwing.
        song.duration =dto.duration?.toLongOrNull() ?: 0
        song.amplitudes =dto.amplitudes?.data
        song.lyrics =dto.lyrics
        song.chords =getSoundChordsData(dto.chords)
        song.sections =getSoundSectionData(dto.sections?.data)
        song.sterioMix =getArtData(dto.sterioMix)
        song.video =getArtData(dto.video)
        song.score =getArtData(dto.score)
        song.coverArt =getArtData(dto.coverArt)
        song.bgArt =getArtData(dto.bgArt)
        song.shareImage =getArtData(dto.shareImage)
        song.storyId =dto.storyId
        song.parentBundleId =dto.parentBundleId
        song.tracks =getTracks(dto.tracks)
        // Must run after sections and tracks are set, because it reads both from the song.
        song.segmentTracks =getSegmentTracks(song.sections, song.tracks)
        song.assignmentId = dto?.assignmentId

        return song
    }

    private fun getArtData(dto: ArtDto?): ArtData? {
        return if (dto == null) null else ArtData().apply {
            id = dto.id
            key = dto.key
            urlKey = dto.urlKey
            fileSize = dto.fileSize
            createdOn = dto.createdOn
            modifiedOn = dto.modifiedOn
            localPath  = dto.localPath
            isDownloaded  = dto.isDownloaded
            dowloadedBytes = dto.dowloadedBytes
        }
    }

    private fun getTracks(list: List<TrackDto>?): List<SongTrackData>? {
        // An empty track list gives null, not an empty list, which in turn makes segmentTracks
        // null.
        if (list == null || list.isEmpty()) return null
        val trackList = ArrayList<SongTrackData>()
        list.forEach {
            val dto = it
            trackList.add(SongTrackData().apply {
                id = dto.id
                key = dto.key
                createdOn = dto.createdOn
                modifiedOn = dto.modifiedOn
                title = dto.title
                type = dto.type
                media = dto.media
                duration = dto.duration.toLong()
                fileSize = dto.fileSize
                isRecorded = dto.recorded
                bundleId = dto.bundleId
                iconKey = dto.iconKey

                // Preset volume is a fraction scaled to percent: 0.5 gives 50, and a missing
                // preset gives 85 after toInt truncates.
                initialVolume = (100 * (it.presets?.volume ?: 0.85f)).toInt()
                initialPan = it.presets?.pan ?: 0.0f
                // Preset status 2 turns solo on and leaves status false; status 1 sets status
                // true; any other value, or no preset, leaves both false.
                if(it.presets?.status == 2){
                    solo = true
                }else{
                    status = (it.presets?.status == 1)
                }
            })
        }
        return trackList
    }

    private fun getSoundChordsData(dto: ChordsDto?): SoundChordsData? {
        return if (dto == null) null else
            SoundChordsData().apply {
                // toMutableList makes new lists, so later edits to these do not touch the DTO's
                // lists.
                lines = dto.lines.toMutableList()
                syncs = dto.syncs.toMutableList()
            }
    }

    private fun getSoundSectionData(list: List<SectionDto>?): List<SoundSectionData>? {
        return if (list == null) null else {
            list.map {
                    val dto = it
                SoundSectionData().apply {
                    timeStamp = dto.timeStamp
                    // The section title is stored as its type.
                    type = dto.title

                }
            }
        }
    }

    /**
     * Gives one entry per section, each the same tracks list object, or a single entry when there
     * are no sections. Example: 3 sections and 4 tracks give 3 references to one 4-track list;
     * null or empty tracks give null.
     */
    private fun getSegmentTracks(list: List<SoundSectionData>?, tracks: List<SongTrackData>?): List<List<SongTrackData>>? {
        if(tracks == null || tracks.isEmpty()){
            return null
        }
        val segments = ArrayList<List<SongTrackData>>()
        list?.forEach {
            segments.add(tracks)
        }
        if(segments.isEmpty()){
            segments.add(tracks)
        }
        return segments
    }


    //Get list with limit
    fun getDownloadedListWithoutRecording(startAt: Int): List<Song>? {
        val listFull  = getDownloadedListWithoutRecording() ?: return null
        val list = ArrayList<Song>()
        // Page of at most 10 songs from index startAt: with 25 matches, startAt 20 returns items
        // 20 to 24 and startAt 25 returns an empty list.
        if(listFull.size > startAt) {
            var i = startAt
            while (i < listFull.size && i < startAt+10){
                list.add(listFull[i])
                i++
            }
        }

        return list
    }


    /**
     * Recordings that have no assignment id, unpaged.
     */
    fun getRecordingListWithoutAssignment(): List<Song> {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it?.isRecordingType == true && it?.assignmentId == null) {
                list.add(it)
            }
        }
        return list

    }


    /**
     * Downloaded songs that are not recording type and have no assignment id.
     */
    private fun getDownloadedListWithoutAssignmentId(): List<Song>? {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it!!.isDownloaded && !it.isRecordingType && it.assignmentId == null) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Downloaded songs that are not recording type, with or without an assignment.
     */
    private fun getOnlyDownloadedList(): List<Song>? {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it!!.isDownloaded && !it.isRecordingType) {
                list.add(it)
            }
        }
        return list
    }

    fun getRecordingList(): List<Song> {
        val list = ArrayList<Song>()

        listSong?.forEach {
            if(it?.isRecordingType == true) {
                list.add(it)
            }
        }
        return list
    }

    fun getRecordingList(startAt: Int, withoutAssignment: Boolean): List<Song>? {
        // The flag only picks which list is paged; both candidate lists hold downloaded songs that
        // are not recording type.
        val isFullList  = if(withoutAssignment) getDownloadedListWithoutAssignmentId()
        else getOnlyDownloadedList()

        val listFull  = isFullList ?: return null
        val list = ArrayList<Song>()
        // Same 10-item paging as getDownloadedListWithoutRecording(startAt).
        if(listFull.size > startAt) {
            var i = startAt
            while (i < listFull.size && i < startAt+10){
                list.add(listFull[i])
                i++
            }
        }

        return list
    }
}
