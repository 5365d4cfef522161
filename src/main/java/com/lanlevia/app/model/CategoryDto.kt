/*
 * Holds one category and its linked media entries. The ProGuard annotations keep the class and its
 * field names, and deleted starts as false rather than null.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class CategoryDto {
    var categoryMedias: List<CategoryMediaDto>? = null
    var tenantId: String? = null
    var name: String? = null
    var description: String? = null
    var imageKey: String? = null
    var createdBy: String? = null
    var createdOn: String? = null
    var modifiedBy: String? = null
    var modifiedOn: String? = null
    var deleted: Boolean = false
    var id: String? = null

}
