package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.model.LyricsDto

/**
 * A type converter that sits between room and the database, allowing LyricsDto objects to be
 * persisted into the database as json
 */
object SoundLyricsDataTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  LyricsDto?): String {
        // A null object is written as the text "null", which Gson reads back as null.
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): LyricsDto?  {
        // A NULL column also maps back to null.
        if (data == null) {
            return null
        }

        // The type is not generic, so this token names just LyricsDto.
        val listType = object : TypeToken<LyricsDto>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
