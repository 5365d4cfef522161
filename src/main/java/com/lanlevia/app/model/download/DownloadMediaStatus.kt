/*
 * Download states; DownloadManager acts only on COMPELETED.
 */
package com.lanlevia.app.model.download

enum class DownloadMediaStatus {
    UPDATE_STATUS,
    RUNNING,
    PAUSED,
    CANCELLED,
    COMPELETED,
    RETRY,
    UNKNOWN
}
