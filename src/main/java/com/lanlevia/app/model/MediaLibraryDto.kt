/*
 * Describes a media library item with content, category, ownership and audit fields; references
 * start null, flags false, mediaType zero; ProGuard keeps its members.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class MediaLibraryDto {
    var artist: String? = null
    var categoryMedias: MutableList<CategoryMediaDto>? = null
    var contentId: String? = null
    var coverArtUrl: String? = null
    var deleted = false
    /**
     * Readable from anywhere, but the private setter blocks assignment from outside this class;
     * parentMediaId below works the same way.
     */
    var description: String? = null
        private set
    var id: String? = null
    var isFeatured = false
    var isSuperAdminBundle = false
    var mediaType = 0
    var name: String? = null
    var parentMediaId: String? = null
        private set
    var tenantId: String? = null
    var createdBy: String? = null
    var createdOn: String? = null
    var modifiedBy: String? = null
    var modifiedOn: String? = null
}
