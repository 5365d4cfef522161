/*
 * Stores a list of strings as one JSON string in shared preferences under a key, and reads it back
 * as a list.
 */
package com.lanlevia.app.model.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanlevia.app.App
import com.lanlevia.app.model.soundlog.SoundLogs

object ObjectSerializer  {

    private val TAG = ObjectSerializer::class.java.name

    @JvmStatic
    fun serialize(list: List<String>?, key: String?) {
        val json = Gson().toJson(list)
        // Both methods need App.instance to be set, because the !! throws otherwise.
        val preferencesHelper = SharedPrefsHelper.getInstance(App.instance!!)!!
        // The JSON is a String, so save stores it with putString.
        preferencesHelper.save(key, json)
    }

    fun deserialize(key: String?): List<String> {
        try {
            val gson = Gson()
            val preferencesHelper = SharedPrefsHelper.getInstance(App.instance!!)!!
            val json = preferencesHelper.get<String>(key)
            val type = object : TypeToken<List<String>>() {}.type
            return gson.fromJson(json, type)
        } catch (e: Exception) {
            // Any exception, such as one from malformed JSON, goes to debugE, which writes
            // nothing, and an empty list is returned.
            SoundLogs.debugE(TAG, e.message)
        }
        return ArrayList()
    }

}
