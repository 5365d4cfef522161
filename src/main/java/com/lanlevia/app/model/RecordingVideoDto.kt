/*
 * Holds one recorded video's fields as mutable nullable properties. It names both an
 * originalBundleId and a bundleId, and can carry an HlsCookieRecordingVideoDto, which stays null
 * unless set.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class RecordingVideoDto {
    var id:String? = null
    var title: String? = null
    var coverImage:String? = null
    var videoKey:String? = null
    var originalBundleId: String? = null
    var createdBy:String? = null
    var createdOn: String? = null
    var modifiedBy:String? = null
    var modifiedOn: String? = null
    var bundleId: String? = null
    var userTenantId: String? = null
    var hlsCookie: HlsCookieRecordingVideoDto? = null
}
