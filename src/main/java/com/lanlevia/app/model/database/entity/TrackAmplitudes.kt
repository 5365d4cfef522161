/*
 * Room entity caching an amplitude array under an id, plus a string list kept in the tracks
 * column; both go through the listed type converters.
 */
package com.lanlevia.app.model.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlevia.app.model.database.IntArrayTypeConverters
import com.lanlevia.app.model.database.MutableListStringTypeConverters

@Entity
@TypeConverters(IntArrayTypeConverters::class, MutableListStringTypeConverters::class)
class TrackAmplitudes {

    @NonNull
    @PrimaryKey
    var id: String = ""
    var amplitudes: IntArray? = null
    @ColumnInfo(name = "tracks")
    var associatedBundles: MutableList<String> = ArrayList()
}
