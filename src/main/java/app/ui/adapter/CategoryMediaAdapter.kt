/*
 * Shows a list of Song rows in a RecyclerView, optionally followed by one extra load-more row when
 * showLoadMore from BaseListAdapter is set. getItemCount, getItemViewType and onBindViewHolder all
 * treat position items.size as that trailing row, so they must read the same showLoadMore value,
 * and onCreateViewHolder picks the binding by view type. Each song row shows artist, title and
 * cover art, colors the title while syncing if the song is the one PlayingSong reports as current,
 * and passes clicks to SongInfoClickListener with this adapter and the song.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.CoverItemBinding
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.database.entity.Song

class CategoryMediaAdapter(context: Context, items: MutableList<Song>) : BaseListAdapter<Song>(context, items) {

    override fun getItemCount(): Int {
        // The extra slot exists only while showLoadMore is true; with 3 songs that gives 4
        // positions, the last being the loader.
        return if (showLoadMore) items.size + 1 else items.size
    }

    // View type 1 is the load-more row, 2 a song row
    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val soundLoaderBinding = DataBindingUtil.inflate<SoundLoaderBinding>(inflater, R.layout.row_load_more_view, parent, false)
            LoadMoreHolder(soundLoaderBinding)
        } else {
            val categoryMediaHolder = DataBindingUtil.inflate<CoverItemBinding>(inflater, R.layout.row_category_media_view, parent, false)
            CategoryMediaHolder(categoryMediaHolder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Same test as getItemViewType, so each cast below matches the holder type created for
        // that position.
        if (showLoadMore && position == items.size) {
            val loadHolder: LoadMoreHolder = holder as LoadMoreHolder
        } else {
            val seeAllHolder: CategoryMediaHolder = holder as CategoryMediaHolder
            val song: Song? = items[position]

            seeAllHolder.binding.subtitleText.setText(song?.artist)
            seeAllHolder.binding.timeText.setText(song?.title)

            // The title turns color_D8006B only when syncing and this song's id equals the current
            // playing id; the else branch resets it to color_ffffff because holders are reused
            // between songs.
            if (AppFlags.isSyncing && song?.id.equals(PlayingSong.instance().getCurrentSongPlaying()))
                seeAllHolder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.color_D8006B))
            else
                seeAllHolder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

            // A null or empty local cover path is replaced by an empty string before it reaches
            // Glide.
            Glide.with(context).load(if (TextUtils.isEmpty(song?.coverArt?.localPath)) "" else song?.coverArt?.localPath)
                .placeholder(R.drawable.ic_default_song).into(seeAllHolder.binding.image)

            seeAllHolder.binding.container.setOnClickListener(SongInfoClickListener(this, song))
        }
    }

    inner class CategoryMediaHolder(@JvmField val binding: CoverItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LoadMoreHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)
}
