/*
 * Holds one original bundle's record fields as mutable nullable properties, while the two
 * recording counts start at 0 and deleted starts at false. @Keep and @KeepClassMembers stop
 * ProGuard from removing or renaming the class or its members.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class RecordingOriginalBundlesDto {
    var modifiedOn: String? = null
    var id:String? = null
    var coverImage:String? = null
    var title: String? = null
    var artist: String? = null
    var audioRecordingsCount: Int? = 0
    var videoRecordingsCount: Int? = 0
    var recCreatedOn: String? = null
    var recModifiedOn: String? = null
    var userTenantId: String? = null
    var deleted: Boolean = false
    var createdOn: String? = null
}
