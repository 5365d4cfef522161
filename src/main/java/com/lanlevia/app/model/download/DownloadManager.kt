/*
 * Keeps an in-memory list of active DownloadMedia items behind a lazily created single instance.
 * startDownload adds an item, starts it and observes its status and error LiveData forever. On
 * COMPELETED the item leaves the list and its song id is posted to the App's errorMessageData. Any
 * error value only removes it. getSoundMedia looks items up by id.
 */
package com.lanlevia.app.model.download

import com.lanlevia.app.App
import com.lanlevia.app.model.DownloadMedia

class DownloadManager private constructor() {
    private val downloadSongList: MutableList<DownloadMedia>

    /**
     * A read-only view of the same list, so callers see later additions and removals.
     */
    val downloadList: List<DownloadMedia>
        get() = downloadSongList

    init {
        downloadSongList = ArrayList()
    }

    fun clearDownloads() {
        downloadSongList.clear()
    }

    /**
     * Linear scan that returns the first item whose id matches, or null if none does.
     */
    fun getSoundMedia(id: String): DownloadMedia? {
        for (downloadMedia in downloadSongList) {
            if (id == downloadMedia.id) {
                return downloadMedia
            }
        }
        return null
    }

    fun removeDownload(downloadMedia: DownloadMedia) {
        downloadSongList.remove(downloadMedia)
    }

    fun startDownload(downloadMedia: DownloadMedia) {
        downloadSongList.add(downloadMedia)
        downloadMedia.startDownload()
        // The observers are registered after startDownload, so they see only later emissions of
        // these LiveData.
        downloadMedia.downloadStatusChanged.observeForever {
            if (it == DownloadMediaStatus.COMPELETED) {
                removeDownload(downloadMedia)
                val app = App.instance
                if (app != null) {
                    app.errorMessageData.postValue(downloadMedia.song.id)
                }
            }
        }

        downloadMedia.errorStatusChanged.observeForever {
            removeDownload(downloadMedia)
        }
    }

    companion object {
        private var instance: DownloadManager? = null

        @Synchronized
        private fun createInstance() {
            if (instance == null)
                instance = DownloadManager()
        }

        /**
         * The null check runs outside the lock; createInstance checks again while synchronized, so
         * two racing callers do not both build an instance.
         */
        fun getInstance(): DownloadManager? {
            if (instance == null)
                createInstance()
            return instance
        }
    }
}
