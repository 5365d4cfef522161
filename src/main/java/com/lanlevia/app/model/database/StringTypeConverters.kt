package com.lanlevia.app.model.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A type converter that sits between room and the database, allowing List<String> values to be
 * persisted into the database as json
 */
object StringTypeConverters {
    private val gson = Gson()

    /**
     * Registered on AppDatabase, so it applies to List<String> fields in every entity.
     */
    @TypeConverter
    @JvmStatic
    fun someObjectListToString(someObjects:  List<String>?): String {
        // A null list is stored as "null" and an empty list as "[]".
        return gson.toJson(someObjects)

    }

    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): List<String>  {
        // A NULL column reads back as an empty list.
        if (data == null) {
            return emptyList()
        }

        val listType = object : TypeToken<List<String>>() {

        }.type

        return gson.fromJson(
            data,
            listType
        )
    }
}
