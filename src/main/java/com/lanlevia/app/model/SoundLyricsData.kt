/*
 * Holds lyric line texts and sync values as lists that start empty.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep @KeepClassMembers
open class SoundLyricsData {

    var lines: List<String> = ArrayList()
    var syncs: List<Int> = ArrayList()

}
