/*
 * One recipient entry: an id plus an integer type defaulting to zero.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class NotificationToDto {
    var id: String? = null
    var type = 0
}
