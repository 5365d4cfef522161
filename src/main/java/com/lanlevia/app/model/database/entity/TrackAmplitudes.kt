package com.lanlevia.app.model.database.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TrackAmplitudes {

    @NonNull
    @PrimaryKey
    var id: String = ""
    /**
     * Null until amplitudes are stored. associatedBundles below starts empty, never null.
     */
    var amplitudes: IntArray? = null
    var associatedBundles: List<String> = ArrayList()
}
