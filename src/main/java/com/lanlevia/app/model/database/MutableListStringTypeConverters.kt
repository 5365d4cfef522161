package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A type converter that sits between room and the database, allowing MutableList<String> values to be
 * persisted into the database as json
 */
object MutableListStringTypeConverters {
    private val gson = Gson()

    /**
     * Takes a non-null list, so an empty list is stored as "[]".
     */
    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects: MutableList<String>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): MutableList<String>  {
        // A NULL column reads back as a new empty mutable list rather than null.
        if (data == null) {
            return mutableListOf()
        }

        // The anonymous subclass keeps the String element type, which erasure would otherwise
        // drop.
        val listType = object : TypeToken<MutableList<String>>() {

        }.type

        return gson.fromJson(
            data,
            listType
        )
    }
}
