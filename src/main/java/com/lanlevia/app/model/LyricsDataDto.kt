/*
 * One lyrics block holding a type, text lines, integer syncs and optional syllable data; both
 * lists start empty rather than null, and the open class may be subclassed.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
open class LyricsDataDto {
    var type: String? = null

    var lines: MutableList<String> = ArrayList()

    var syncs: MutableList<Int> = ArrayList()

    var syllable: SyllableDto? = null
}
