package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.model.SongTrackData

/**
 * A type converter that sits between room and the database, allowing List<SongTrackData> values to be
 * persisted into the database as json
 */
object SongTrackDataTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  List<SongTrackData>?): String? {
        // Returning null here stores SQL NULL rather than the JSON text "null".
        if (someObjects == null ) return null
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): List<SongTrackData>? {
        // A NULL column reads back as an empty list, so a stored null does not come back as null.
        if (data == null) {
            return emptyList()
        }

        // The TypeToken keeps SongTrackData as the element type for Gson.
        val listType = object : TypeToken<List<SongTrackData>>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
