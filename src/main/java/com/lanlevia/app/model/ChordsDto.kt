/*
 * Adds no members to SyllableDto; the ProGuard annotations keep it intact.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class ChordsDto : SyllableDto{
    constructor()
}
