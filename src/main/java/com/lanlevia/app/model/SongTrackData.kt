/*
 * Mutable per-track state for a song: fields filled from a TrackDto by SongListLibrary's
 * getTracks, plus local download, icon and mixer settings. The ProGuard annotations keep the class
 * and its members from being renamed or removed.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SongTrackData() {
    var id: String? = null
    var key: String? = null
    var localPath: String? = null
    var isDownloaded = false
    var isIconDownloaded = false
    var isTrackUpdated = false
    var type: String? = null
    var recordedTrack: Boolean = false
    var dowloadedBytes:Long = 0
    var createdOn: String? = null
    var modifiedOn: String? = null
    var title: String? = null
    var media: String? = null
    var duration: Long = 0
    var fileSize:Long = 0
    var isRecorded = false
    var bundleId: String? = null
    var iconKey: String? = null
    var iconKeyLocalPath: String? = null
    /**
     * This default of 50 applies only outside getTracks, which sets 85 when no preset volume is
     * given.
     */
    var initialVolume = 50
    var initialPan:Float = 0f
    var solo: Boolean = false
    var status: Boolean = false
    var amplitudes:IntArray? = null
    var downloadId = -1
    var downloadIconId = -1
}
