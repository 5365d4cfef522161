/*
 * Room type converters that store a List<SoundSectionData> as a single JSON string column through
 * one shared Gson instance.
 */
package com.lanlevia.app.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SectionTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): List<SoundSectionData>? {
        // A null column becomes a null list.
        if (data == null) {
            return null
        }

        // TypeToken keeps the generic element type, which erasure would otherwise drop, so Gson
        // can build SoundSectionData items.
        val listType: Type = object : TypeToken<List<SoundSectionData?>?>() {}.type

        return gson.fromJson<List<SoundSectionData>>(data, listType)
    }

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects: List<SoundSectionData>?): String {
        // Gson writes a null list as the text "null", and reading that text back returns null.
        return gson.toJson(someObjects)
    }
}
