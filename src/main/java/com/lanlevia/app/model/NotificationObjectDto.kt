/*
 * Options attached to a notification: content id, cover art URL, title, push type and an integer
 * mediaType defaulting to zero.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class NotificationObjectDto {
    var contentId: String? = null
    var coverArtUrl: String? = null
    var mediaType = 0
    var pushType: String? = null
    var title: String? = null
}
