/*
 * Mutable group record; isSelected starts false and groupType starts at zero until set.
 */
package com.lanlevia.app.model

class GroupDto {
    var description: String? = null
    var groupType = 0
    var id: String? = null
    var isSelected = false
    var name: String? = null
    var photoUrl: String? = null
    var tenantId: String? = null
}
