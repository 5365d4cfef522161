/*
 * Caches asset typefaces by file name in one map, and takes a lock on the map for each lookup.
 */
package app.menu.actions

import android.content.Context
import android.graphics.Typeface

object FontCache {
    private val cache = HashMap<String, Typeface?>()

    @JvmStatic
    fun loadTypeface(fileName: String, context: Context): Typeface? = synchronized(cache) {
        cache.getOrPut(fileName) {
            try {
                Typeface.createFromAsset(context.assets, fileName)
            } catch (e: Exception) {
                // A failed load returns null. getOrPut treats a stored null as missing, so a later
                // call with the same name tries the load again.
                null
            }
        }
    }
}
