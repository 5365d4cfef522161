/*
 * Binds media library entries into article rows. Glide loads the cover art, with a default song
 * placeholder shown meanwhile; the description and name fill the two text fields; and tapping the
 * row passes the item to an ArticleBrowseClickListener. Neither the count nor the view type is
 * overridden here, so there is no loader row.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto

class MediaLibraryAdapter(context: Context, list: List<MediaLibraryDto>) :
    BaseListAdapter<MediaLibraryDto>(context, list) {
    class MediaLibraryViewHolder(@JvmField val binding: ProfileItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_articles_view, parent, false) as ProfileItemBindingBase
        return MediaLibraryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as MediaLibraryViewHolder
        // items?.get keeps a null list from throwing here, but a position past the end still
        // throws. A null item leaves both texts blank and hands null to the click listener.
        val currentItem = items?.get(position)
        (Glide.with(context)
            .load(currentItem?.coverArtUrl ?: "")
            .placeholder(R.drawable.ic_default_song) as RequestBuilder<*>)
            .into(rowHolder.binding.imgSong)

        rowHolder.binding.txtSongName.text = currentItem?.description
        rowHolder.binding.txtSongArtist.text = currentItem?.name
        rowHolder.binding.rootLayout.setOnClickListener(ArticleBrowseClickListener(this, currentItem))
    }
}
