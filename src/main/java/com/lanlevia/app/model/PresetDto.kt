/*
 * Holds a preset's status, volume and pan, all defaulting to zero.
 */
package com.lanlevia.app.model

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
class PresetDto {
    var status: Int = 0
    var volume: Float = 0f
    var pan: Float = 0f
}
