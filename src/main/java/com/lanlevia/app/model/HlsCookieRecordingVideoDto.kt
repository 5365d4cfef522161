/*
 * Holds the key pair id, policy and signature as three nullable strings, with the class and its
 * members kept by ProGuard.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class HlsCookieRecordingVideoDto {
    var keyPairId: String? = null
    var policy: String? = null
    var signature: String? = null
}
