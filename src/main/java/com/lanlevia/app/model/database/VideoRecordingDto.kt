/*
 * Plain mutable holder for a video recording's metadata, with every field nullable except
 * duration, which starts at 0f; the Keep annotations stop ProGuard from stripping or renaming it.
 */
package com.lanlevia.app.model.database

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class VideoRecordingDto {
    var id : String? = null
    var userTenantId : String? = null
    var bundleId : String? = null
    var originalBundleId : String? = null
    var coverImage : String? = null
    var title : String? = null
    var notes : String? = null
    var videoKey : String? = null
    var localPath : String? = null
    var duration : Float = 0f
}
