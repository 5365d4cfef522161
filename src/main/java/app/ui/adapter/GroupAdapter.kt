/*
 * Shows groups as selectable rows, with an optional loader row at the end, and keeps the chosen
 * group ids in selectedIds. Binding reads selectedIds to show or hide the imgStart mark.
 * GroupClickListener, given the holder and this adapter, edits the same list and the mark
 * directly, then pushes the list into selectionLiveData.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBaseBinding
import app.databinding.ProgressBaseBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.GroupDto

class GroupAdapter(context: Context, items: List<GroupDto>) : BaseListAdapter<GroupDto>(context, items) {

    @JvmField var selectedIds = mutableListOf<String>()
    /**
     * On each toggle, GroupClickListener sets this to the selectedIds list object itself, so later
     * edits to that list are visible through the stored value.
     */
    @JvmField val selectionLiveData = MutableLiveData<MutableList<String>>()
    private val VIEW_ITEM = 2
    private val VIEW_LOAD_MORE = 1

    override fun getItemCount(): Int = if (showLoadMore) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        // Position items.size is the loader only while showLoadMore is set; every other position
        // is a group row.
        return if (showLoadMore && position == items.size) VIEW_LOAD_MORE
        else VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items.size) {
            val viewHolder = holder as CategoryLoadMoreViewHolder
        } else {
            val viewHolder = holder as GroupViewHolder
            val item = items[position]
            Glide.with(context)
                .load(if(item?.photoUrl.isNullOrEmpty()) "" else item?.photoUrl)
                .placeholder(R.drawable.ic_default_category)
                .into(viewHolder.binding.imgEnd)
            // A null name shows as the text "null", because toString is called on the nullable
            // value.
            viewHolder.binding.txtTitle.text = item?.name.toString()
            // The mark is derived from selectedIds on each bind, so recycled rows match the
            // current selection.
            viewHolder.binding.imgStart.visibility = if (selectedIds.contains(item?.id)) View.VISIBLE else View.GONE

            viewHolder.binding.clContent.setOnClickListener(GroupClickListener(viewHolder,this,item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_LOAD_MORE) {
            val binding = DataBindingUtil.inflate<ProgressBaseBinding>(inflater, R.layout.view_category_load_more, parent, false)
            return CategoryLoadMoreViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ItemCardBaseBinding>(inflater, R.layout.row_groups, parent, false)
        return GroupViewHolder(binding)
    }

    inner class GroupViewHolder(@JvmField val binding: ItemCardBaseBinding) : RecyclerView.ViewHolder(binding.root)
    inner class CategoryLoadMoreViewHolder(binding: ProgressBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
