/*
 * Caches every SoundMediaData from a FileStorage in listMedia and answers lookups by scanning that
 * cache. Each add stores the item under its id and then reloads the whole cache, so reads see it
 * only after that reload.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.utils.FileStorage

class SongMediaLibrary(val iStorage: FileStorage<SoundMediaData>?) {

    var listMedia : List<SoundMediaData>? = ArrayList()

    init {
        loadAllMedia()
    }

    fun addMedia(media: SoundMediaData) {
        // The id must be non-null; the !! throws before storage is touched.
        iStorage?.add(media.id!!, media)
        loadAllMedia()
    }

    /**
     * Reloads only while the cache is null, as happens when storage is null or loadAll gives null.
     */
    fun getAllSongs(): List<SoundMediaData>? {
        if(listMedia == null){
            loadAllMedia()
        }
        return listMedia
    }


    fun getSong(id: String): SoundMediaData? {

        listMedia?.forEach {
            if(it?.id.equals(id)){
                return it
            }
        }
        return null
    }

    fun loadAllMedia() {
        listMedia = iStorage?.loadAll()
    }

    fun addMedia(songDetailDto: SongDetailDto): SoundMediaData {
        val media  = SoundMediaData()
        media.also {

            it.description = songDetailDto.description
            // A missing duration becomes 0, but toLong() throws on a non-numeric string.
            it.duration = songDetailDto.duration?.toLong() ?: 0
            it.amplitudes = songDetailDto.amplitudes?.data
            it.lyrics = songDetailDto.lyrics
            it.sections = songDetailDto.sections?.data
            // These DTO objects are stored as given, not converted as in SongListLibrary.
            it.chords = songDetailDto.chords
            it.sterioMix = songDetailDto.sterioMix

            it.deleted = songDetailDto.deleted
            it.createdOn = songDetailDto.createdOn
            it.modifiedOn = songDetailDto.modifiedOn
            it.id = songDetailDto.id
            it.title = songDetailDto.title
            it.artist = songDetailDto.artist
            it.tracks = songDetailDto.tracks
            it.video = songDetailDto.video
            it.score = songDetailDto.score
            it.coverArt = songDetailDto.coverArt
            it.bgArt = songDetailDto.bgArt
            it.shareImage = songDetailDto.shareImage
            it.storyId = songDetailDto.storyId
        }
        iStorage?.add(songDetailDto.id!!, media)
        loadAllMedia()
        return media
    }

}
