/*
 * Compares song lists that may hold null entries. Safe calls give a null song a null id, so two
 * null entries count as the same item. Contents compare id, title and artist.
 */
package app.list.diff

import com.lanlevia.app.model.database.entity.Song

class SongDiffCallback(oldItems: List<Song?>, newItems: List<Song?>):
    ListDiffCallback<Song?>(oldItems, newItems) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id
                && oldItems[oldItemPosition]?.title == newItems[newItemPosition]?.title
                && oldItems[oldItemPosition]?.artist == newItems[newItemPosition]?.artist)
    }
}
