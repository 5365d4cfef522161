/*
 * Room entity linking an id to an optional local path and a string list, which is kept in a column
 * named tracks through the list converter.
 */
package com.lanlevia.app.model.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlevia.app.model.database.MutableListStringTypeConverters

@Entity
@TypeConverters(MutableListStringTypeConverters::class)
class MediaAsset {
    @PrimaryKey
    var id: String = ""
    var localPath: String? = null
    @ColumnInfo(name = "tracks")
    var associatedBundles: MutableList<String> = ArrayList()
}
