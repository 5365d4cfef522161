/*
 * Upload result with a key and a success flag; ProGuard keeps its member names.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class FileUploadDto {
    var key: String? = null
    var success = false
}
