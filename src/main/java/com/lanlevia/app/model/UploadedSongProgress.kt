/*
 * Holds an assignment id, an item id and an integer progress starting at zero.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class UploadedSongProgress {
    var assignmentId: String? = null
    var id: String? = null
    var progress = 0
}
