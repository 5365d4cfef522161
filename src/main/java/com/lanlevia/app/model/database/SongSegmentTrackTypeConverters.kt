package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.model.SongTrackData

/**
 * A type converter that sits between room and the database, allowing List<List<SongTrackData>> values to be
 * persisted into the database as json
 */
object SongSegmentTrackTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  List<List<SongTrackData>>?): String? {
        // Returning null here stores SQL NULL, unlike the converters that write the text "null".
        if (someObjects == null ) return null
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): List<List<SongTrackData>>? {
        // A NULL column reads back as an empty outer list, so a stored null does not come back as
        // null.
        if (data == null) {
            return emptyList()
        }

        // Nested type: "[[{...},{...}],[]]" becomes an outer list holding two inner lists of
        // SongTrackData.
        val listType = object : TypeToken<List<List<SongTrackData>>>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
