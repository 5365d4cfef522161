package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.model.SongDetailDto

/**
 * A type converter that sits between room and the database, allowing List<SongDetailDto> values to be
 * persisted into the database as json
 */
object SongDtoTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects: List<SongDetailDto>?): String {
        // A null list is written as the JSON text "null" rather than SQL NULL.
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): List<SongDetailDto> {
        // A NULL column reads back as an empty list, not null.
        if (data == null) {
            return listOf()
        }

        // The TypeToken keeps SongDetailDto as the element type, so Gson builds those objects
        // instead of generic maps.
        val listType = object : TypeToken<List<SongDetailDto>>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
