/*
 * Wraps the lyrics blocks in a nullable list that starts null; ProGuard keeps it.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
open class LyricsDto {
    var data: MutableList<LyricsDataDto>? = null
}
