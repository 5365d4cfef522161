/*
 * Room entity for one recording: its path, text, length, bundle links and upload state, which is a
 * key, a progress value and an uploaded flag.
 */
package com.lanlevia.app.model.database.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ScreenRecording {
    @NonNull
    @PrimaryKey
    var id: String = ""
    var urlPath: String? = null
    var title: String? = null
    var notes: String? = null
    var duration: Float = 0f
    var bundleId: String? = null
    var uploadKey: String? = null
    var uploadProgress: Double = 0.0
    var uploaded: Boolean = false
    var isScreenRecordingType: Boolean = false
    var parentBundleId: String? = null
}
