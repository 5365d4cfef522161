/*
 * Carries metadata for one stored binary; the ProGuard annotations keep the class and its field
 * names intact.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class BlobDto {
    var encoding: String? = null
    var format: String? = null
    var downloadUrl: String? = null
    var size: Long = 0
    var mediaType: String? = null
    var id: String? = null
    var md5: String? = null
}
