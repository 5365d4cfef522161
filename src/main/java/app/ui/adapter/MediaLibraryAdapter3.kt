/*
 * Renders media library items in two layouts: a cover row for media type 0 and a second layout for
 * any other type. An optional loader row follows when showLoadMore is set. getItemViewType and
 * onBindViewHolder each test mediaType == 0, so both must agree for the holder casts to succeed.
 * Both item layouts color their title from playback state. While AppFlags.isSyncing is set, the
 * row whose contentId equals the current song from PlayingSong uses color_D8006B, and every other
 * row uses color_ffffff.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.BaseAvatarBinding
import app.databinding.CoverItemBinding
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.PlayingSong

class MediaLibraryAdapter3(context: Context, items: MutableList<MediaLibraryDto>): BaseListAdapter<MediaLibraryDto>(context, items)
{
    /**
     * The third type has no field of its own and is written as MEDIA_ITEM + 1, which is 3.
     * onCreateViewHolder sends every type other than 1 and 2 to the second layout.
     */
    private val MEDIA_ITEM = 2
    private val VIEW_LOAD_MORE = 1

    /**
     * For example, 5 items with showLoadMore set give 6 rows, and the last one is the loader.
     */
    override fun getItemCount(): Int = if (showLoadMore) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int
    {
        return if (showLoadMore && position == items.size) VIEW_LOAD_MORE
        else if(items[position].mediaType==0) MEDIA_ITEM else MEDIA_ITEM+1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if (showLoadMore && position == items.size)
        {
            // Nothing is bound to the loader row; the cast only checks the holder kind.
            holder as LoadMoreViewHolder
        }
        else
        {
            if(items[position].mediaType == 0)
            {
                var viewHolder = holder as MediaLibrarySongViewHolder
                var item = items[position]
                Glide.with(context)
                    .load(if(item.coverArtUrl.isNullOrEmpty()) "" else item.coverArtUrl)
                    .placeholder(R.drawable.ic_default_song)
                    .into(viewHolder.binding.image)
                viewHolder.binding.timeText.text = item.name
                viewHolder.binding.subtitleText.text = item.artist

                // The color is set on each bind in both branches, so a recycled row drops an old
                // highlight. It is computed only here, so a change of playing song appears only
                // once the row is rebound.
                var color = if(AppFlags.isSyncing && item.contentId == (PlayingSong.instance()?.getCurrentSongPlaying())) R.color.color_D8006B else R.color.color_ffffff
                viewHolder.binding.timeText.setTextColor(getColor(context, color))

                // Each bind hands the current item to a new listener, so recycled rows act on the
                // item they show.
                viewHolder.binding.container.setOnClickListener(MediaSongClickListener(this,item))
            }
            else
            {
                var viewHolder = holder as SeeAllViewHolder
                var item = items[position]
                Glide.with(context)
                    .load(if(item?.coverArtUrl.isNullOrEmpty()) "" else item?.coverArtUrl)
                    .placeholder(R.drawable.ic_default_song)
                    .into(viewHolder.binding.civAvatar)
                viewHolder.binding.txtSecondary.text = item.name
                // The name goes in txtSecondary, which is the line that gets the highlight color,
                // and the description goes in txtPrimary.
                viewHolder.binding.txtPrimary.text = item.description
                var color = if(AppFlags.isSyncing && item.contentId == (PlayingSong.instance()?.getCurrentSongPlaying())) R.color.color_D8006B else R.color.color_ffffff
                viewHolder.binding.txtSecondary.setTextColor(getColor(context, color))

                viewHolder.binding.clMain.setOnClickListener(MediaItemClickListener(item,this))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        lateinit var viewHolder : RecyclerView.ViewHolder
        if(viewType == VIEW_LOAD_MORE)
        {
            val binding = DataBindingUtil.inflate<SoundLoaderBinding>(inflater, R.layout.row_load_more_view, parent, false)
            viewHolder = LoadMoreViewHolder(binding)
        }
        else if (viewType==MEDIA_ITEM)
        {
            val binding = DataBindingUtil.inflate<CoverItemBinding>(inflater, R.layout.row_category_media_view, parent, false)
            viewHolder = MediaLibrarySongViewHolder(binding)

        }
        else
        {
            val binding = DataBindingUtil.inflate<BaseAvatarBinding>(inflater, R.layout.row_articles_see_all_view, parent, false)
            viewHolder = SeeAllViewHolder(binding)
        }
        return viewHolder
    }


    internal inner class MediaLibrarySongViewHolder(@JvmField val binding: CoverItemBinding) : RecyclerView.ViewHolder(binding.root)

    internal inner class SeeAllViewHolder(@JvmField val binding: BaseAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    // load more
    internal inner class LoadMoreViewHolder (binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

}
