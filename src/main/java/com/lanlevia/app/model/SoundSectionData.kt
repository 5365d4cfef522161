/*
 * One song section: its start time stamp and a type label.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep @KeepClassMembers
class SoundSectionData {
    var timeStamp: Int = 0
    var type: String? = null
}
