/*
 * Holds a recording bundle's metadata: ids, created and modified fields, title, notes, artist,
 * cover image, status, type, and the ids of its original and parent bundles. The ProGuard Keep
 * annotations preserve the class and its members.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class RecordingBundlesDto {
    var id: String? = null
    var createdOn: String? = null
    var createdBy: String? = null
    var modifiedOn: String? = null
    var modifiedBy: String? = null
    var userTenantId: String? = null
    var title: String? = null
    var notes: String? = null
    var artist: String? = null
    var coverImage: String? = null
    var status: Int = 0
    var type: String? = null
    var originalBundleId: String? = null
    var parentBundleId: String? = null
}
