/*
 * Pairs a nullable section title with an integer timeStamp, which defaults to 0.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SectionDto {
    var title: String? = null
    var timeStamp: Int = 0
}
