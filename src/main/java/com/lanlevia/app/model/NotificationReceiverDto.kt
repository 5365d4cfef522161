/*
 * Lists a notification's recipients in the to field, which starts null.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class NotificationReceiverDto {
    var to: MutableList<NotificationToDto>? = null
}
