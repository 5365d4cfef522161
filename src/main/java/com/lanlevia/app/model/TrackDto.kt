/*
 * Describes a track and its download state. Plain fields hold metadata, paths and ids.
 * MutableLiveData fields let observers follow download progress and the completion of both the
 * media and its icon.
 */
package com.lanlevia.app.model

import androidx.lifecycle.MutableLiveData
import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class TrackDto {

    var id: String? = null
    var bundleId: String? = null
    var title: String? = null
    var type: String? = null
    var amplitudes: AmplitudeDto? = null
    var duration: Float = 0f
    var recorded = false
    var createdOn: String? = null
    var isDownloaded = false
    val progressedChanged = MutableLiveData<ProgressDownload?>()
    /**
     * This is a plain value beside the LiveData above, and nothing in this class keeps the two in
     * step.
     */
    var progressedChangedValue: ProgressDownload? = null
    val downloadStatusChanged = MutableLiveData<Boolean>()
    var downloadId = -1
    var localPath: String? = null
    var fileSize: Long = 0
    var media: String? = null
    var iconKey: String? = null
    var isIconDownloaded = false
    val downloadIconKeyStatusChanged = MutableLiveData<Boolean>()
    var downloadIconId = -1
    var iconKeyLocalPath: String? = null
    var modifiedOn: String? = null
    var presets: PresetDto? = null
    var key: String? = null

}
