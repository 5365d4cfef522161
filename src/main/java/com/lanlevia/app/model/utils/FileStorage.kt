/*
 * Keeps each item as one UTF-8 JSON file, named after its id, under a root directory, and uses
 * Gson to convert between the files and objects of the given class. add and update both overwrite
 * the item's file, load reads one file back, remove deletes it, and loadAll parses every .json
 * file in the root. Most failures are logged or printed instead of thrown, so callers see a null
 * item or a shorter list rather than an exception.
 */
package com.lanlevia.app.model.utils

import android.util.Log

import com.google.common.base.Charsets
import com.google.common.io.Closer
import com.google.common.io.Files

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * A class for storing local JSON files.
 * */
class FileStorage<T>(private val root: File, private val type: Class<T>) : IStorage<T> {
    val TAG : String = "FileStore"

    init {
        // Creates the root and any missing parents; if this fails, later writes throw inside the
        // try blocks and are only logged.
        root.mkdirs()
    }

    private fun getFile(name : String) : File {
        // For example, the id "abc" maps to root/abc.json.
        return File(root, "${name}.json");
    }

    override fun add(id : String, item : T) {
        try {
            Closer.create().use { closer ->
                val gson = Gson()

                val file = getFile(id)
                // createNewFile does nothing when the file exists, and FileOutputStream then
                // truncates it, so add replaces earlier content.
                file.createNewFile()

                // The Closer closes the writer when use ends, which flushes the buffered JSON to
                // disk.
                val writer = closer.register(BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8)))
                gson.toJson(item, writer)
            }
        } catch (e: IOException) {
            Log.e(TAG, "Exception when adding item to file storage")
        } catch (e: Exception) {
            Log.e(TAG, "Exception when adding item to file storage")
        }
    }

    override fun load(id : String) : T? {
        val file = getFile(id)
        if(!file.exists())
            return null

        var item : T? = null

        try {
            Closer.create().use { closer ->
                val reader = closer.register(BufferedReader(InputStreamReader(FileInputStream(getFile(id)), Charsets.UTF_8)))
                // A parse error from Gson is not an IOException, so the catch below does not
                // handle it.
                item = Gson().fromJson(reader, type)
            }
        } catch (e: IOException) {
            Log.e(TAG, String.format("Exception when loading data from %s", file.name))
        }

        return item
    }

    override fun remove(id: String) {
        val file = getFile(id)
        if(file.exists())
            file.delete()
    }

    override fun update(id : String, item : T) {
        val gson = Gson()

        try {
            Closer.create().use { closer ->
                val writer = closer.register(BufferedWriter(OutputStreamWriter(FileOutputStream(getFile(id)), Charsets.UTF_8)))
                gson.toJson(item, writer)
            }
        } catch (e: IOException) {
            Log.e(TAG,  "Exception when updating item in file storage")
        }
    }

    override fun loadAll(): MutableList<T> {
        val gson = Gson()

        val list = mutableListOf<T>()

        // listFiles returns null when root cannot be listed, which leaves the list empty; a file
        // that fails to read or parse is skipped.
        root.listFiles { pathname -> pathname.name.endsWith(".json") }?.forEach{
            try {
                list.add(gson.fromJson(Files.toString(it, Charsets.UTF_8), type))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return list
    }
}
