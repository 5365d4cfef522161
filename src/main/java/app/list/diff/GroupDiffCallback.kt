/*
 * Compares group lists for DiffUtil. Items match by id, and contents stay unchanged only when name
 * and description also match, so editing the description alone rebinds the row.
 */
package app.list.diff

import com.lanlevia.app.model.GroupDto

class GroupDiffCallback(oldItems: List<GroupDto>, newItems: List<GroupDto>):
        ListDiffCallback<GroupDto>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition].id == newItems[newItemPosition].id
                && oldItems[oldItemPosition].name == newItems[newItemPosition].name
                && oldItems[oldItemPosition].description == newItems[newItemPosition].description)
    }
}
