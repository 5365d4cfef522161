/*
 * Pairs a user id with a notification, with isRead and deleted flags that both start false, plus
 * createdOn and modifiedOn strings.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class NotificationDetailDto {
    var createdOn: String? = null
    var deleted = false
    var id: String? = null
    var isRead = false
    var modifiedOn: String? = null
    var notification: NotificationDto? = null
    var notificationId: String? = null
    var userId: String? = null
}
