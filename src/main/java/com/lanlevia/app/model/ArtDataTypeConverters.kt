/*
 * Room converters that store an ArtData column as Gson JSON and read it back.
 */
package com.lanlevia.app.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores ArtData as JSON (copy of SoundChordsetDataTypeConverters).
 */
object ArtDataTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  ArtData?): String {
        // Gson writes a null ArtData as the text "null", which reads back as null.
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): ArtData?  {
        if (data == null) {
            return null
        }

        val listType = object : TypeToken<ArtData>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
