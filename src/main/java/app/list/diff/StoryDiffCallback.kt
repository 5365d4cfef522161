/*
 * Compares story lists for DiffUtil. Items match by id, and contents stay unchanged while the
 * title also matches, so changes to other story fields trigger no rebind.
 */
package app.list.diff

import com.lanlevia.app.model.StoryDto

class StoryDiffCallback(oldItems: List<StoryDto>, newItems: List<StoryDto>):
        ListDiffCallback<StoryDto>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition].id == newItems[newItemPosition].id
                && oldItems[oldItemPosition].title == newItems[newItemPosition].title)
    }
}
