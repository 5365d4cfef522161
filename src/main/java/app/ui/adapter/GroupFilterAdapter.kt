/*
 * Lists groups as checkbox rows and copies each group's isSelected flag into selectedIds when a
 * row is bound. Checkbox changes go to GroupCheckedListener, which is given the holder, the item
 * and this adapter.
 */
package app.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckItemBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.GroupDto

class GroupFilterAdapter(context: Activity,items: MutableList<GroupDto>): BaseListAdapter<GroupDto>(context, items)
{
    @JvmField var selectedIds = mutableListOf<String>()
    @JvmField val selectionLiveData = MutableLiveData<Boolean>()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val viewHolder = holder as GroupFilterViewHolder
        var item = items[position]
        viewHolder.binding.labelText.text = item?.name.toString()
        // The old listener is removed before isChecked is set. Otherwise, setting the state of a
        // recycled row would fire the listener for the item that row showed before.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
        viewHolder.binding.checkBox.isChecked = item?.isSelected!!
        // No listener runs for that change, so selectedIds follows the flag here (select all and
        // reset change the flags and rebind).
        item.id?.let { id -> if (item.isSelected) { if (id !in selectedIds) selectedIds.add(id) } else selectedIds.remove(id) }
        // The listener is attached only after the checkbox state and selectedIds are synced, so
        // only later changes reach it.
        viewHolder.binding.checkBox.setOnCheckedChangeListener(
            GroupCheckedListener(
                viewHolder,
                item,
                this
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = DataBindingUtil.inflate<CheckItemBinding>(inflater, R.layout.group_filter_row, parent, false)
        return GroupFilterViewHolder(binding)
    }


    inner class GroupFilterViewHolder(@JvmField val binding: CheckItemBinding) : RecyclerView.ViewHolder(binding.root)
}
