/*
 * Holds a recording's id, title, artist and cover art, which ProGuard Keep annotations preserve.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class RecordingDto {
    var id: String? = null
    var title: String? = null
    var artist: String? = null
    var coverArt: ArtDto? = null
}
