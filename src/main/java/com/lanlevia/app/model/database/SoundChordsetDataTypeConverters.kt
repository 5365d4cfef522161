package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.model.SoundChordsData

/**
 * A type converter that sits between room and the database, allowing SoundChordsData objects to be
 * persisted into the database as json
 */
object SoundChordsetDataTypeConverters {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  SoundChordsData?): String {
        // A null object is written as the text "null", and Gson reads that back as null.
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): SoundChordsData?  {
        // A NULL column also maps back to null, so both stored forms of null give null.
        if (data == null) {
            return null
        }

        // The type is not generic, so this token names just SoundChordsData.
        val listType = object : TypeToken<SoundChordsData>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
