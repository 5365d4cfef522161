/*
 * Keeps an in-memory list of ScreenRecording rows that mirrors the screenRecordingDao table. Each
 * add, update and delete writes through the DAO and then calls loadAllSongs to replace the list,
 * so reads reflect the last write. The init block loads the list once at construction.
 */
package com.lanlevia.app.model

import com.lanlevia.app.model.database.AppDatabase
import com.lanlevia.app.model.database.VideoRecordingDto
import com.lanlevia.app.model.database.entity.ScreenRecording

class ScreenRecordingLibrary(private val appDB: AppDatabase?) {

    /**
     * The initial empty ArrayList is replaced as soon as init runs. It becomes null when appDB is
     * null, because the safe-call chain in loadAllSongs then yields null.
     */
    private var list: List<ScreenRecording>? = ArrayList()


    init {
        loadAllSongs()
    }

    /**
     * Scans the list in order and returns the first recording whose id matches. It returns null
     * when nothing matches or when the list is null.
     */
    fun get(id: String): ScreenRecording? {
        list?.let {
            for (recording in it) {
                if (recording?.id == id) {
                    return recording
                }
            }
        }
        return null
    }

    fun getList(): List<ScreenRecording>? {
        return list
    }

    private val anySoundUpdated = Any()

    fun loadAllSongs() {
        // Replaces the whole list rather than merging, so any previously returned list is not
        // changed.
        list = appDB?.screenRecordingDao()?.getScreenRecordingList()
    }

    fun add(screenRecording: ScreenRecording): ScreenRecording {
        appDB?.screenRecordingDao()?.insertAll(screenRecording)
        loadAllSongs()
        return screenRecording
    }

    /**
     * Converts the DTO into a new ScreenRecording and writes that new object, not a merge with the
     * stored row.
     */
    fun update(videoRecordingDto: VideoRecordingDto): ScreenRecording {

        val dto = getScreenRecordingDto(videoRecordingDto);
        update(dto)
        return dto;
    }

    /**
     * Copies only the listed fields, so every other ScreenRecording field keeps the value a new
     * instance starts with.
     */
    private fun getScreenRecordingDto(
        videoRecordingDto: VideoRecordingDto
    ): ScreenRecording {
        val dto = ScreenRecording()
        // Throws NullPointerException when the DTO has no id.
        dto.id = videoRecordingDto.id!!
        dto.urlPath =  videoRecordingDto.localPath
        dto.title =  videoRecordingDto.title
        dto.duration =  videoRecordingDto.duration
        dto.uploadKey =  videoRecordingDto.videoKey
        dto.parentBundleId =  videoRecordingDto.originalBundleId
        dto.bundleId = videoRecordingDto.bundleId
        dto.notes = videoRecordingDto.notes

        return dto;
    }

    fun add(videoRecordingDto: VideoRecordingDto): ScreenRecording {

        val dto = getScreenRecordingDto(videoRecordingDto);
        add(dto)
        return dto;
    }

    /**
     * Holds both this instance's monitor and the anySoundUpdated lock while it writes and reloads.
     */
    @Synchronized
    fun update(screenRecording: ScreenRecording): ScreenRecording {
        synchronized(anySoundUpdated) {
            appDB?.screenRecordingDao()?.update(screenRecording)
            loadAllSongs()
        }
        return screenRecording
    }

    fun delete(id: String) {
        appDB?.screenRecordingDao()?.delete(id)
        loadAllSongs()
    }


}
