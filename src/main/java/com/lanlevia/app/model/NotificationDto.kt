/*
 * Holds a notification's subject, body, type and sent date as strings, with nested options and
 * receiver objects; every field starts null.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class NotificationDto {
    var body: String? = null
    var id: String? = null
    var options: NotificationObjectDto? = null
    var receiver: NotificationReceiverDto? = null
    var sentDate: String? = null
    var subject: String? = null
    var type: String? = null
}
