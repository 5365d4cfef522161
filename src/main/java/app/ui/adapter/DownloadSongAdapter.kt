/*
 * Lists songs for download management, using the same trailing load-more row scheme as the other
 * list adapters. Each bind looks the song up again in the app's song library and draws the row
 * from that stored copy, dimming the text and showing imgSecond while it is not downloaded. For a
 * song with an unfinished DownloadManager entry it reveals the progress widgets and attaches
 * LiveData observers on the given lifecycleOwner, which push progress into the holder and route
 * status changes and errors to observers built around this adapter.
 */
package app.ui.adapter

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.SoundLoaderBinding
import app.databinding.UploadBindingBase
import com.bumptech.glide.Glide
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.DownloadMedia
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.UpdatedProgress
import com.lanlevia.app.model.database.entity.Song
import com.lanlevia.app.model.download.DownloadManager
import com.lanlevia.app.model.download.DownloadMediaStatus

class DownloadSongAdapter(context: Context, val lifecycleOwner: LifecycleOwner, items: MutableList<Song>) : BaseListAdapter<Song>(context, items) {
    @JvmField val downloadStateLiveData = MutableLiveData<Song>()
    @JvmField val errorLiveData = MutableLiveData<Song>()
    override fun getItemCount(): Int {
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
            val rowMyDownloadManageViewBinding =
                DataBindingUtil.inflate<UploadBindingBase>(inflater, R.layout.row_my_download_manage_view, parent, false)
            DownloadSongHolder(rowMyDownloadManageViewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items.size) {
            val loadHolder: LoadMoreHolder = holder as LoadMoreHolder
        } else {
            val seeAllHolder: DownloadSongHolder = holder as DownloadSongHolder
            val song: Song? = items[position]
            // Entries in items must be non-null or song!! throws; the row is then drawn from the
            // library copy, so if the library has no song with that id songSaved is null and the
            // ?. chains below leave the texts blank.
            val songSaved: Song? = App.instance?.getSongLibrary()?.getSong(song!!.id)

            seeAllHolder.binding.rootLayout.setOnClickListener(SongDetailClickListener2(this, songSaved))
            Glide.with(context).load(if (TextUtils.isEmpty(songSaved?.coverArt?.localPath)) "" else songSaved?.coverArt?.localPath)
                .placeholder(R.drawable.ic_default_song).into(seeAllHolder.binding.imgFirst)

            seeAllHolder.binding.txtTwo.setText(songSaved?.artist)
            seeAllHolder.binding.txtThree.setText(songSaved?.title)

            // A null songSaved fails the == true test and takes the dimmed branch, the same as a
            // stored song that is not downloaded.
            if (songSaved?.isDownloaded == true) {
                seeAllHolder.binding.txtTwo.setTextColor(context.getColor(R.color.color_78849E))
                seeAllHolder.binding.txtThree.setTextColor(context.getColor(R.color.color_ffffff))
                seeAllHolder.binding.imgSecond.setVisibility(View.GONE)
            } else {
                seeAllHolder.binding.txtTwo.setTextColor(context.getColor(R.color.color_5078849E))
                seeAllHolder.binding.txtThree.setTextColor(context.getColor(R.color.color_50ffffff))
                seeAllHolder.binding.imgSecond.setVisibility(View.VISIBLE)
            }

            // This overrides the txtThree color set just above, so the title always ends up
            // color_D8006B or color_ffffff whatever the download state; the id compared is from
            // the items entry, not from songSaved.
            if (AppFlags.isSyncing && song?.id.equals(PlayingSong.instance().getCurrentSongPlaying()))
                seeAllHolder.binding.txtThree.setTextColor(ContextCompat.getColor(context, R.color.color_D8006B))
            else seeAllHolder.binding.txtThree.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

            // Progress widgets are hidden on every bind so a reused holder does not keep them from
            // another song; only the branch below shows them again.
            seeAllHolder.binding.flRight.setVisibility(View.GONE)
            seeAllHolder.binding.flLeft.setVisibility(View.GONE)

            seeAllHolder.binding.imgSingle.setOnClickListener(SongMenuClickListener(this, songSaved, seeAllHolder))

            // Progress UI appears only for a stored, not-yet-downloaded song whose DownloadManager
            // entry exists and whose status is not COMPELETED.
            if (songSaved != null && !songSaved.isDownloaded) {
                val media: DownloadMedia? = DownloadManager.Companion.getInstance()?.getSoundMedia(songSaved.id)
                if (media != null && media.status != DownloadMediaStatus.COMPELETED) {
                    seeAllHolder.binding.flRight.setVisibility(View.VISIBLE)
                    seeAllHolder.binding.flLeft.setVisibility(View.VISIBLE)
                    seeAllHolder.binding.progressFirst.setVisibility(View.GONE)
                    // Progress is read straight from the LiveData's current value; with no
                    // UpdatedProgress yet both the text and the bar start at 0, and a value of 42
                    // shows "42" and sets the bar to 42.
                    seeAllHolder.binding.txtOne.setText(((media.observerUpdateProgress.value as UpdatedProgress?)?.progress ?: 0).toString())
                    seeAllHolder.binding.progressSecond.setProgress((media.observerUpdateProgress.value as UpdatedProgress?)?.progress ?: 0)
                    // Stores the song id on txtOne as its view tag.
                    seeAllHolder.binding.txtOne.setTag(songSaved.id)
                    // These observers are tied to lifecycleOwner; ones it added on an earlier bind are
                    // removed first, so each download keeps a single set.
                    media.observerUpdateProgress.removeObservers(lifecycleOwner)
                    media.downloadStatusChanged.removeObservers(lifecycleOwner)
                    media.errorStatusChanged.removeObservers(lifecycleOwner)
                    // Progress updates go to an observer holding the media and this holder, while
                    // status changes and errors go to observers holding the adapter.
                    media.observerUpdateProgress.observe(lifecycleOwner, DownloadProgressObserver(media, seeAllHolder))
                    media.downloadStatusChanged.observe(lifecycleOwner, DownloadCompletedObserver(this))
                    media.errorStatusChanged.observe(lifecycleOwner, AdapterRefreshObserver(this))
                }
            }
        }
    }

    inner class DownloadSongHolder(@JvmField val binding: UploadBindingBase) : RecyclerView.ViewHolder(binding.root)

    class LoadMoreHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)
}
