/*
 * Compares category lists for DiffUtil. Items match by id, and a matching category counts as
 * changed when its name differs, so a rename rebinds the row instead of moving it.
 */
package app.list.diff

import com.lanlevia.app.model.CategoryDto

class CategoryDiffCallback(oldItems: List<CategoryDto>, newItems: List<CategoryDto>):
        ListDiffCallback<CategoryDto>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition].id == newItems[newItemPosition].id
                && oldItems[oldItemPosition].name == newItems[newItemPosition].name)
    }
}
