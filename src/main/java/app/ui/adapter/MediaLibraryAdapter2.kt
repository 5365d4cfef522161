/*
 * Binds media library items into tile rows with a cover image, two text lines and a click handler.
 * It has a single view type and no load-more row, so its item count comes from the base class's
 * visibleCount.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SongUploadItemBinding2
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto

class MediaLibraryAdapter2(context: Context, items: List<MediaLibraryDto>) :
    BaseListAdapter<MediaLibraryDto?>(context, items) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MediaLibraryHolder
        val bean = items!![position]
        // Holders are reused, so the separator is set visible again on every bind.
        viewHolder.binding.separatorView.visibility=View.VISIBLE
        val artworkUrl = bean?.coverArtUrl
        var gifPath = ""
        // A null cover URL and an empty one both become an empty string handed to Glide, with
        // ic_default_song as placeholder.
        if (artworkUrl != null && artworkUrl != "") {
            gifPath = artworkUrl
        }
        Glide.with(context)
            .load(gifPath)
            .placeholder(R.drawable.ic_default_song)
            .into(viewHolder.binding.songImage)
        // songName receives the description and songArtist the name.
        viewHolder.binding.songName.text = bean?.description
        viewHolder.binding.songArtist.text = bean?.name
        // Each bind attaches a new VideoPlayerClickListener with this adapter and the current
        // item, replacing the listener the recycled holder had before.
        viewHolder.binding.rootLayout.setOnClickListener(VideoPlayerClickListener(this,bean))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: MediaLibraryHolder? = null
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.row_video_view_tile, parent, false
        ) as SongUploadItemBinding2
        holder = MediaLibraryHolder(binding)
        return holder
    }

    internal inner class MediaLibraryHolder(@JvmField val binding: SongUploadItemBinding2) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

}
