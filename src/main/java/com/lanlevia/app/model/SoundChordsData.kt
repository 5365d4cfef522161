/*
 * Adds nothing to SoundLyricsData; it gives chord data its own type, kept by ProGuard.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SoundChordsData(): SoundLyricsData() {
}
