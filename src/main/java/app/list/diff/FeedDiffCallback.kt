/*
 * Compares feed entries for DiffUtil by their media. Contents also check type, name, artist and
 * description, so changes to other fields are not treated as content changes.
 */
package app.list.diff

import com.lanlevia.app.model.FeedDto

class FeedDiffCallback(oldItems: List<FeedDto>, newItems: List<FeedDto>):
            ListDiffCallback<FeedDto>(oldItems, newItems) {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Safe calls make a missing media's id null, so two entries that both lack media count
            // as the same item.
            return oldItems[oldItemPosition].media?.id == newItems[newItemPosition].media?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldMedia = oldItems[oldItemPosition].media
            val newMedia = newItems[newItemPosition].media
            return (oldMedia?.id == newMedia?.id
                    && oldMedia?.mediaType == newMedia?.mediaType
                    && oldMedia?.name == newMedia?.name
                    && oldMedia?.artist == newMedia?.artist
                    && oldMedia?.description == newMedia?.description)
        }
    }
