/*
 * Wraps a nullable list of SectionDto items under a data field.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class SectionDataDto {
    var data: List<SectionDto>? = null
}
