/*
 * Wraps an optional list of audio BlobDto entries.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class TrackMediaDto {

    var audio: List<BlobDto>? = null
}
