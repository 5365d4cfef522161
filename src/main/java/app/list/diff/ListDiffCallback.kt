/*
 * A base DiffUtil callback that holds the old and new lists, reports their sizes and gives no
 * change payload. Item comparison is left to subclasses.
 */
package app.list.diff

import androidx.recyclerview.widget.DiffUtil

abstract class ListDiffCallback<T>(
    val oldItems: List<T>,
    val newItems: List<T>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null
}
