/*
 * Contract for adding, loading, updating and removing items of type T by string id.
 */
package com.lanlevia.app.model.utils

interface IStorage<T> {
    fun add(id : String, item : T)

    fun load(id : String) : T?

    fun remove(id : String)

    fun update(id : String, item : T)

    fun loadAll() : Iterable<T>
}
