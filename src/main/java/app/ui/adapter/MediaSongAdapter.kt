/*
 * Lists songs from the media library, each with a Glide-loaded cover, its artist and name, and a
 * MediaSongOpenListener. Every row also gets an animated GIF indicator. The indicator is visible
 * only while AppFlags.isSyncing is set and the row's contentId equals the id PlayingSong reports
 * as currently playing; in every other case it is hidden.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.CreatorItemBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto
import com.lanlevia.app.model.PlayingSong

class MediaSongAdapter(context: Context, list: List<MediaLibraryDto>) :
    BaseListAdapter<MediaLibraryDto>(context, list) {
    class MediaSongViewHolder(@JvmField val binding: CreatorItemBaseBinding) : RecyclerView.ViewHolder(binding.root){}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_song_view, parent, false) as CreatorItemBaseBinding
        return MediaSongViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as MediaSongViewHolder
        val currentItem = items?.get(position)
        (Glide.with(context)
            .load(currentItem?.coverArtUrl ?: "")
            .placeholder(R.drawable.ic_default_song) as RequestBuilder<*>)
            .into(rowHolder.binding.imgCreator)
        rowHolder.binding.txtName.text = currentItem?.artist
        rowHolder.binding.txtDescription.text = currentItem?.name
        rowHolder.binding.clRoot.setOnClickListener(MediaSongOpenListener(this, currentItem))
        // The GIF is loaded on every bind, whether or not it ends up visible.
        // DiskCacheStrategy.DATA keeps the source data in Glide's disk cache for reuse.
        Glide.with(context)
            .asGif()
            .load(R.drawable.ic_amplitude_anim)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(rowHolder.binding.imgPlay)
       if (AppFlags.isSyncing) {
            // While syncing, every item must be non-null and have a contentId; otherwise the !!
            // throws.
            val contentId = currentItem!!.contentId!!
           val currentPlaying = PlayingSong.instance().getCurrentSongPlaying()
            // For example, a playing id of "s42" shows the indicator only on the row whose
            // contentId is "s42". A null or empty playing id matches no row.
            if (!currentPlaying.isNullOrEmpty() && currentPlaying == contentId) {
                rowHolder.binding.imgPlay.visibility = View.VISIBLE
            }else{
                rowHolder.binding.imgPlay.visibility = View.GONE
            }
        }else{
            // Visibility is set in both branches so a reused row never keeps a visible indicator
            // from an earlier bind.
            rowHolder.binding.imgPlay.visibility = View.GONE
        }
    }
}
