/*
 * Provides one process-wide wrapper over a private SharedPreferences file named after this class,
 * created once through the synchronized getInstance. Reads look up the map returned by all and
 * cast the value unchecked to the caller's type. save picks the typed put from the value's runtime
 * class and commits synchronously. Lists are handed to ObjectSerializer, which turns them into a
 * JSON string and calls save again.
 */
package com.lanlevia.app.model.utils

import android.content.Context
import android.content.SharedPreferences

import com.lanlevia.app.model.soundlog.SoundLogs

class SharedPrefsHelper private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences

    private val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    init {
        this.sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun delete(key: String?) {
        if (sharedPreferences.contains(key)) {
            editor.remove(key).commit()
        }
    }

    operator fun <T> get(key: String?): T? {
        val o = sharedPreferences.all[key]
        return if (o != null) {
            // T is erased, so the cast is unchecked here, and a type mismatch surfaces as
            // ClassCastException where the caller uses the value.
            o as T
        } else null
    }

    operator fun <T> get(key: String?, defaultValue: T): T {
        val o = sharedPreferences.all[key]
        return if (o != null) {
            o as T
        } else defaultValue
    }

    fun has(key: String?): Boolean {
        return sharedPreferences.contains(key)
    }

    //We can add different data types.
    fun save(key: String?, value: Any) {
        // The Editor is captured once because each read of the editor property calls edit() and
        // returns a new Editor, and a commit on a different Editor would drop these puts.
        val editor = editor
        if (value is Boolean) {
            editor.putBoolean(key, value)
        } else if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is String) {
            editor.putString(key, value)
        } else if (value is List<*>) {
            try {
                // Lists bypass this editor: serialize calls save again with the JSON string, and
                // that call commits separately.
                ObjectSerializer.serialize(value as ArrayList<String>?, key)
            } catch (e: Exception) {
                SoundLogs.debugE(SharedPrefsHelper::class.java.name, e.message)
            }

        } else if (value is Enum<*>) {
            // Enums are stored as their toString text, so reading one back yields a String, not
            // the enum.
            editor.putString(key, value.toString())
        }
        // A value of any other type makes no put, so this commit then writes nothing.
        editor.commit()
    }

    companion object {
        private var instance: SharedPrefsHelper? = null
        private val SHARED_PREFS_NAME = SharedPrefsHelper::class.java.name


        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SharedPrefsHelper? {
            if (instance == null) {
                // The first context passed is kept for the process lifetime, and later contexts
                // are ignored.
                instance = SharedPrefsHelper(context)
            }
            return instance
        }
    }
}
