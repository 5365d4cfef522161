/*
 * Links one category to one media library item by id, optionally with the item itself embedded;
 * ProGuard keeps its names.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class CategoryMediaDto {
    var categoryId: String? = null
    var mediaLibraryId: String? = null
    var mediaLibrary: MediaLibraryDto? = null
    var deleted: Boolean = false
    var createdOn: String? = null
    var modifiedOn: String? = null
    var id: String? = null
}
