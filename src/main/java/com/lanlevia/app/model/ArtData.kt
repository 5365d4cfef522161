package com.lanlevia.app.model

/**
 * Database side of a downloadable art file (stored as JSON in a SoundPlaySong column).
 */
class ArtData {
    var id: String? = null
    var key: String? = null
    var urlKey: String? = null
    var createdOn: String? = null
    var modifiedOn: String? = null
    var localPath: String? = null
    var fileSize: Long? = null
    var isDownloaded = false
    var dowloadedBytes: Long = 0
    var downloadId = -1
}
