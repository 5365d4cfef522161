/*
 * Shows media library items as video rows, with an optional trailing load-more row. When
 * showLoadMore is set, the count is the list size plus one and the last position is type 1,
 * inflated as a LoadMoreHolder. All other positions are type 2, bound from their item into a
 * VideoHolder with a cover, two labels and a click handler.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressItemBindingBase
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto

class VideoAdapter(context: Context, items: List<MediaLibraryDto>) :
    BaseListAdapter<MediaLibraryDto?>(context, items) {

    override fun getItemCount(): Int {
        // The base class's visibleCount is bypassed: 12 items with showLoadMore give 13, and
        // without it 12.
        return if (showLoadMore) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) {
            1
        } else {
            2
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The load-more row has nothing to bind.
        if (showLoadMore && position == items.size) {
            val loadMoreHolder = holder as LoadMoreHolder

        } else {
            val viewHolder = holder as VideoHolder
            val favourite = items!![position]
            val artworkUrl = favourite?.coverArtUrl
            var gifPath = ""
            // A null cover URL and an empty one both become an empty string before reaching Glide,
            // with ic_default_song as placeholder.
            if (artworkUrl != null && artworkUrl != "") {
                gifPath = artworkUrl
            }
            Glide.with(context)
                .load(gifPath)
                .placeholder(R.drawable.ic_default_song)
                .into(viewHolder.binding.imgProfile)

            // txtType shows the item's name and txtName its description.
            viewHolder.binding.txtType.text = favourite?.name
            viewHolder.binding.txtName.text = favourite?.description
            // The click listener gets this adapter and the item, which may be null because the
            // list's element type is nullable.
            viewHolder.binding.rootLayout.setOnClickListener(VideoPlayClickListener(this, favourite))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // viewType is the value from getItemViewType: 1 inflates the load-more layout and anything
        // else a video row.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.row_load_more_view, parent, false
            ) as SoundLoaderBinding
            holder = LoadMoreHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.row_video_view,
                parent,
                false
            ) as ProgressItemBindingBase
            holder = VideoHolder(binding)
        }

        return holder
    }

    internal inner class VideoHolder(@JvmField val binding: ProgressItemBindingBase) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

    internal inner class LoadMoreHolder(binding: SoundLoaderBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

}
