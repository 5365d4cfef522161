/*
 * Carries a creator's display name and photo URL.
 */
package com.lanlevia.app.model

class CreatorDto {
    var name: String? = null
    var photoUrl: String? = null
}
