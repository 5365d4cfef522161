/*
 * Shows songs as rows of a single type, with no load-more row, each with cover art, artist, title
 * and an animated amplitude GIF in imgPlay. The GIF is loaded on every bind but shown only while
 * AppFlags.isSyncing is set and the song's id equals PlayingSong's current id, so only rows
 * matching the playing id display it. Row clicks go to SongDetailShortcutClickListener with this
 * adapter and the song.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.CreatorItemBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.database.entity.Song

class SongAdapter(context: Context, items: MutableList<Song>) : BaseListAdapter<Song>(context, items) {

    /**
     * viewType is ignored here, so every row is inflated from row_song_view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val creatorItemBaseBinding = DataBindingUtil.inflate<CreatorItemBaseBinding>(inflater, R.layout.row_song_view, parent, false)
        return SongHolder(creatorItemBaseBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val songHolder: SongHolder = holder as SongHolder
        val song: Song? = items[position]

        Glide.with(context).load(if (TextUtils.isEmpty(song?.coverArt?.localPath)) "" else song?.coverArt?.localPath)
            .placeholder(R.drawable.ic_default_song).into(songHolder.binding.imgCreator)
        songHolder.binding.txtName.text = song?.artist
        songHolder.binding.txtDescription.text = song?.title

        songHolder.binding.clRoot.setOnClickListener(SongDetailShortcutClickListener(this, song))
        // DiskCacheStrategy.DATA keeps the unprocessed source data of the GIF in Glide's disk
        // cache.
        Glide.with(context).asGif()
            .load(R.drawable.ic_amplitude_anim)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(songHolder.binding.imgPlay)

        if (AppFlags.isSyncing) {
            // While syncing, the song and its id must be non-null or !! throws; a null or empty
            // playing id always hides the animation.
            val songIdPlayling: String = song!!.id!!
            val songIdPlaying: String? = PlayingSong.instance().getCurrentSongPlaying()
            if (!songIdPlaying.isNullOrEmpty() && songIdPlaying == songIdPlayling) {
                songHolder.binding.imgPlay.setVisibility(View.VISIBLE)
            } else {
                songHolder.binding.imgPlay.setVisibility(View.GONE)
            }
        } else {
            songHolder.binding.imgPlay.setVisibility(View.GONE)
        }

    }

    inner class SongHolder(@JvmField val binding: CreatorItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
