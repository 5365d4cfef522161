package com.lanlevia.app.model

/**
 * Pairs a SEEK or END status with a float bar position.
 */
class SeekBarInfo(val statusType: StatusType, val normalizedPosition: Float) {
    enum class StatusType {
        SEEK, END
    }
}
