/*
 * Holds text lines and integer syncs, both empty lists by default.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
open class SyllableDto {
    var lines: List<String> = ArrayList()
    var syncs: List<Int> = ArrayList()
}
