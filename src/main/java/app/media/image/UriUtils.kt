package app.media.image

import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Get the value of the data column for this Uri.
 *
 * @param context The context.
 * @param uri The Uri to query.
 * @param selection (Optional) Filter used in the query.
 * @param selectionArgs (Optional) Selection arguments used in the query.
 * @return The value of the _data column, or null.
 */
fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column = "_data"
    val projection = arrayOf(
        column
    )
    var data: String? = null
    try {
        // Any query failure, including a null uri, is swallowed and yields null.
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        // Only the first row is read; an empty cursor leaves data null.
        if (cursor?.moveToFirst() == true) {
            val columnIndex = cursor.getColumnIndexOrThrow(column)
            data = cursor.getString(columnIndex)
        }
    } catch (e: Exception) {
    } finally {
        // Closed on every path, including after a caught failure.
        cursor?.close()
    }
    return data
}

fun getFileExtension(uri: Uri): String {
    var ext: String? = null
    try {
        val path = uri.path
        ext = if (path != null && path.lastIndexOf(".") != -1) {
            path.substring(path.lastIndexOf(".") + 1)
        } else {
            null
        }
    } catch (ex: Exception) {
    }

    // No dot or a trailing dot falls back to jpg, e.g. /a/b.png gives .png and /a/b gives .jpg.
    if (ext == null || ext.isEmpty()) {
        ext = "jpg"
    }

    return ".$ext"
}
