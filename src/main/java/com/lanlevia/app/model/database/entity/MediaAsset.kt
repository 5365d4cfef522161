package com.lanlevia.app.model.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class MediaAsset {
    @PrimaryKey
    var id: String = ""
    var localPath: String? = null
    /**
     * Starts empty and is declared non-null, so it is never null.
     */
    var associatedBundles: List<String> = ArrayList()
}
