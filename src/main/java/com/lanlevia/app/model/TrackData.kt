/*
 * Constructor-only record of a track's title, type, amplitudes, size and recorded flag.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class TrackData(
    var title: String,
    var type: String,
    var amplitudes: IntArray,
    var size: Int,
    var recorded: Boolean
)
