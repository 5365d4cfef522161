package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A type converter that sits between room and the database, allowing IntArray values to be
 * persisted into the database as json
 */
object IntArrayTypeConverters {
    private val gson = Gson()

    // Converts an IntArray object into a string representation, as json
    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects: IntArray?): String {
        // A null array is stored as the JSON text "null", not as SQL NULL, and Gson reads that
        // text back as null.
        return gson.toJson(someObjects )
    }

    // Converts a string representation into an IntArray, from json
    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): IntArray? {
        // A NULL column maps straight back to a null array.
        if (data == null) {
            return null
        }

        // Tells Gson to build an int array, e.g. "[3,0,7]" becomes intArrayOf(3, 0, 7).
        val listType = object : TypeToken<IntArray>() {

        }.type

        return gson.fromJson(data, listType)
    }
}
