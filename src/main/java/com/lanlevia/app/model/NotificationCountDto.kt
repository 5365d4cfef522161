/*
 * Holds a single count, which is zero until it is set.
 */
package com.lanlevia.app.model

class NotificationCountDto {
    var count: Int = 0
}
