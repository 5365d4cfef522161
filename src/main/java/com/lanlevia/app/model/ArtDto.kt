package com.lanlevia.app.model

import androidx.lifecycle.MutableLiveData

/**
 * Server side of a downloadable art file; the LiveData fields report its download.
 */
class ArtDto {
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
    val progressedChanged = MutableLiveData<ProgressDownload?>()
    val downloadStatusChanged = MutableLiveData<Boolean>()
}
