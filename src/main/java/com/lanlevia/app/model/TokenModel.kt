/*
 * Holds access, refresh and pubnubToken strings plus an expires value defaulting to zero.
 */
package com.lanlevia.app.model

class TokenModel {

    var accessToken: String? = null
    var expires: Long = 0
    var refreshToken: String? = null
    var pubnubToken: String? = null

}
