/*
 * Mutable holder of nullable profile fields, from names and contact details to genre and
 * instrument.
 */
package com.lanlevia.app.model

class UpdateProfileData {
    var firstName: String? = null

    var lastName: String? = null

    var username: String? = null

    var email: String? = null

    var phone: String? = null

    var genre: String? = null

    var instrument: String? = null
}
