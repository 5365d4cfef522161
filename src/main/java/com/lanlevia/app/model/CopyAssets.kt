/*
 * Copies a tree from the app's bundled assets into a directory on disk. copyAssets asks the
 * AssetManager for a path's children and recurses into subdirectories, creating each output
 * directory before its contents. copyFile streams each leaf path to destDir joined with the full
 * asset path. Errors are logged rather than thrown, so a failed copy can leave a partial tree.
 */
package com.lanlevia.app.model

import android.content.Context
import android.util.Log
import com.lanlevia.app.model.soundlog.SoundLogs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CopyAssets {
    private val LOG_TAG = "CopyAssets"

    private fun copyFile(context: Context, filename: String, destDir: String) {
        val assetManager = context.assets
        val outFile: String

        try{
            val `in`: InputStream = assetManager.open(filename)
            try {
            // filename is the whole asset path, so its parent directories under destDir must
            // already exist; copyAssets creates them first.
            outFile = "${destDir}/$filename"
            val out: OutputStream = FileOutputStream(outFile)
            try {

            // Copies in 1024-byte chunks. read returns -1 at end of stream and may fill less than
            // the buffer, so only the bytes read are written.
            val buffer = ByteArray(1024)
            var read: Int
            while(`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }

            out.flush()
            } finally {
                out.close()
            }
            } finally {
                `in`.close()
            }
        }catch (e: Exception) {
            Log.e(LOG_TAG, e.message!!)
        }
    }

    fun copyAssets(context: Context, path: String, outPath: String) {
        val assetManager = context.assets
        val assets: Array<String>?
        try {
            assets = assetManager.list(path)
            // An asset path without children is a file, otherwise a directory to recurse into
            if (assets!!.isEmpty()) {
                    copyFile(context, path, outPath)
            } else {
                    val fullOutPath = "${outPath}/$path"
                    val dir = File(fullOutPath)
                    if(!dir.exists()) {
                        // mkdir creates one level only, so this depends on the enclosing call
                        // having made the parent; a failure is just logged and the copy goes on.
                        if(!dir.mkdir()) {
                            SoundLogs.debugI(LOG_TAG, "No create external directory: $dir")
                        }
                    }

                assets.forEach {
                        // Children are named relative to path, so the joined path keeps the full
                        // asset path while outPath stays the same root.
                        copyAssets(context,"$path/$it", outPath)
                }
            }
        } catch (ex: IOException) {
            Log.e(LOG_TAG, "I/O Exception", ex)
        }
    }

}
