/*
 * Base for the list adapters here: it keeps the item list, an inflater made from the context and a
 * visibleCount that the default getItemCount reports. appendItems and setItems replace the list
 * with a new copy and reset visibleCount to its size; showLoadMore is a flag only subclasses read.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(@JvmField public var context: Context, objectsList: List<T>) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<T>
    protected var visibleCount: Int
    @JvmField
    var showLoadMore = false
    @JvmField
    var inflater: LayoutInflater

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // If the list has shrunk below visibleCount, for example 4 items with visibleCount 10, the
        // count is lowered to 4 and stays there.
        if (items.size < visibleCount) {
            visibleCount = items.size
        }
        return visibleCount
    }

    fun appendItems(list: List<T>?) {
        val newItems = ArrayList<T>()
        newItems.addAll(items)
        newItems.addAll(list!!)
        items = newItems
        visibleCount = items.size
        notifyDataSetChanged()
    }

    fun setItems(newData: List<T>) {
        items = ArrayList(newData)
        visibleCount = items.size
    }



    init {
        items = objectsList
        inflater = LayoutInflater.from(context)
        visibleCount = items.size
    }
}
