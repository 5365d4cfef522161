/*
 * Compares media library lists for DiffUtil. Identity is the id alone, but contents also need
 * equal contentId, name and artist, so a new contentId under the same id is treated as an in-place
 * update, not a removal and insertion.
 */
package app.list.diff

import com.lanlevia.app.model.MediaLibraryDto

class MediaLibraryDiffCallback(oldItems: List<MediaLibraryDto>, newItems: List<MediaLibraryDto>) :
    ListDiffCallback<MediaLibraryDto>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition].id == newItems[newItemPosition].id
                && oldItems[oldItemPosition].contentId == newItems[newItemPosition].contentId
                && oldItems[oldItemPosition].name == newItems[newItemPosition].name
                && oldItems[oldItemPosition].artist == newItems[newItemPosition].artist)
    }
}
