package com.lanlevia.app.model

/**
 * Mutable social-login result. Flags default to false and strings default to null.
 */
class SocialLoginResponseDto {
    var success: Boolean = false
    var isEmailMissing: Boolean = false
    var email: String? = null
    var username: String? = null
    var code: String? = null
    var isFirstTime: Boolean = false
}
