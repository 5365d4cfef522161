/*
 * Holds a sound's parsed fields as plain JVM fields, marked so ProGuard keeps the class and its
 * members. Only tracks starts non-null, as an empty list.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep @KeepClassMembers class SoundData {
    @JvmField var amplitudes: IntArray? = null
    @JvmField var chords: SoundChordsData? = null
    @JvmField var version: String? = null
    @JvmField var duration: String? = null
    @JvmField var tracksDto: List<TrackDto>? = null
    @JvmField var sections: List<SoundSectionData>? = null
    @JvmField var tracks: MutableList<TrackData> = ArrayList()
    @JvmField var lyrics: SoundLyricsData? = null
    @JvmField var media: MediaDto? = null
}
