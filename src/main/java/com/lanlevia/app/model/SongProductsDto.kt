/*
 * Two nullable string lists, one per store; ProGuard annotations keep the class name and member
 * names from renaming.
 */
package com.lanlevia.app.model

import proguard.annotation.KeepClassMembers
import proguard.annotation.KeepName

@KeepClassMembers
@KeepName
class SongProductsDto {
    var appStore: List<String>? = null
    var googlePlay: List<String>? = null
}
