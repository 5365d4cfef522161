/*
 * Shows recording bundles as rows with an optional trailing load-more slot, using the same type
 * scheme in getItemCount, getItemViewType and onCreateViewHolder: the slot at items.size is type 1
 * and every other slot is type 2. A row shows cover, artist, title, a formatted modified time and
 * a type icon. It is styled by whether the song library holds a downloaded copy and whether
 * syncing is on for the current playing song. Unless hideActions is set, rows get a popup menu,
 * and an unfinished download shows progress views fed by its LiveData, observed under
 * lifecycleOwner.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.SoundLoaderBinding
import app.databinding.UploadingSongItemBinding
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.RecordingBundlesDto
import com.lanlevia.app.model.UpdatedProgress
import com.lanlevia.app.model.download.DownloadManager
import com.lanlevia.app.model.download.DownloadMediaStatus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * lifecycleOwner scopes every download observer registered in onBindViewHolder; hideActions
 * removes the menu and progress views from all rows.
 */
class RecordingBundlesAdapter(context: Context, val lifecycleOwner: LifecycleOwner, items: List<RecordingBundlesDto?>, val hideActions: Boolean) :
    BaseListAdapter<RecordingBundlesDto?>(context, items) {
    /**
     * Public LiveData streams for play, delete, share, edit and download requests. The adapter
     * itself is handed to the menu and refresh listeners created during binding.
     */
    @JvmField val playRequests: MutableLiveData<RecordingBundlesDto?> = MutableLiveData()
    @JvmField val deleteRequests: MutableLiveData<RecordingBundlesDto?> = MutableLiveData()
    @JvmField val shareRequests: MutableLiveData<RecordingBundlesDto?> = MutableLiveData()
    @JvmField val editRequests: MutableLiveData<RecordingBundlesDto?> = MutableLiveData()
    @JvmField val downloadRequests: MutableLiveData<RecordingBundlesDto?> = MutableLiveData()

    class LoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the adapter that created it, which onCreateViewHolder passes in.
     */
    class DetailViewHolder(@JvmField val binding: UploadingSongItemBinding, @JvmField val adapter: RecordingBundlesAdapter) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    /**
     * With showLoadMore set, 20 bundles give 21 slots, and slot 20 is the loader.
     */
    override fun getItemCount(): Int = if (showLoadMore) items.size + 1 else items.size

    override fun getItemViewType(index: Int): Int = if (showLoadMore && index == items.size) 1 else 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound on the loader slot.
        if (showLoadMore && position == items.size) {
            holder as LoadMoreViewHolder
            return
        }
        (holder as DetailViewHolder).apply {
            val item = items[position]

            Glide.with(context)
                .load(if (TextUtils.isEmpty(item?.coverImage)) "" else item?.coverImage)
                .placeholder(R.drawable.ic_default_song)
                .into(holder.binding.songImage)

            binding.songName.text = item?.artist
            binding.uploadText.text = item?.title
            // Server time is UTC; shown in the device's time zone
            val date = item?.modifiedOn?.let {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                parser.timeZone = TimeZone.getTimeZone("UTC")
                // A null modifiedOn leaves the date empty. A present one must match the pattern.
                // Otherwise this throws and the bind fails.
                val date = parser.parse(it)
                date?.let { parsed ->
                    val timeZone = TimeZone.getDefault()
                    // The output has day-month-year and a 12-hour time with an AM/PM marker, each
                    // followed by a spaced bar, the last one included.
                    val formatter = SimpleDateFormat("dd-MM-yyyy  |  hh:mm aa  |  ", Locale.getDefault())
                    formatter.timeZone = timeZone

                    formatter.format(parsed)
                }
            }
            holder.binding.songArtist.text = date



            // Any type other than AUDIO, null included, gets the camera icon.
            val resId: Int = if (item?.type == "AUDIO") {
                R.drawable.ic_headphones_my_work
            } else {
                R.drawable.ic_video_my_camera
            }
            binding.playIcon.setImageResource(resId)
            binding.rootLayout.setOnClickListener(RecordingItemClickListener(holder, item))
            // song is null whenever App.instance, its songLibrary or the lookup yields null.
            val song = App.instance?.songLibrary?.getSong(item?.id!!)

            // Songs that are not downloaded get the other text colors and a visible transImage.
            if (song != null && song.isDownloaded) {
                binding.songName.setTextColor(context.getColor(R.color.color_78849E))
                binding.uploadText.setTextColor(context.getColor(R.color.color_ffffff))
                binding.transImage.setVisibility(View.GONE)
            } else {
                binding.songName.setTextColor(context.getColor(R.color.color_c6c6c6))
                binding.uploadText.setTextColor(context.getColor(R.color.color_50ffffff))
                binding.transImage.setVisibility(View.VISIBLE)
            }
            // This check sets uploadText's color in both branches, so it overrides the color
            // chosen just above.
            if (AppFlags.isSyncing && item?.id == PlayingSong.instance().getCurrentSongPlaying()) {
                holder.binding.uploadText.setTextColor(ContextCompat.getColor(context, R.color.color_D8006B))
            } else {
                holder.binding.uploadText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            }
            if (hideActions) {
                binding.progressFrame.visibility = View.GONE
                binding.progressOuter.visibility = View.GONE
                binding.popupMenuIcon.visibility = View.GONE
            } else {
                // progressFrame and progressOuter start hidden here. Only an unfinished download
                // below shows them again, so a reused row does not keep an old bar.
                binding.progressFrame.visibility = View.GONE
                binding.progressOuter.visibility = View.GONE
                // VIDEO bundles with status 1 lose the menu, show progressText and fade to half
                // alpha. Every other bundle resets alpha to 1, because the holder may have shown a
                // faded row before.
                if (item?.type == "VIDEO" && item?.status == 1) {
                    binding.popupMenuIcon.visibility = View.GONE
                    binding.progressText.visibility = View.VISIBLE
                    binding.songName.alpha = 0.5f
                    binding.uploadText.alpha = 0.5f
                    binding.songArtist.alpha = 0.5f
                } else {
                    binding.popupMenuIcon.visibility = View.VISIBLE
                    binding.progressText.visibility = View.GONE
                    binding.songName.alpha = 1f
                    binding.uploadText.alpha = 1f
                    binding.songArtist.alpha = 1f
                    binding.popupMenuIcon.setOnClickListener(RecordingPopupMenuClickListener(this@RecordingBundlesAdapter, item))
                    // Progress wiring applies only to songs the library holds but has not
                    // downloaded, and only when their download entry exists with a status other
                    // than COMPELETED.
                    if (song != null && !song.isDownloaded) {
                        var soundMedia = DownloadManager.getInstance()?.getSoundMedia(item?.id!!)
                        if (soundMedia != null && soundMedia.status != DownloadMediaStatus.COMPELETED) {
                            binding.progressFrame.visibility = View.VISIBLE
                            binding.progressOuter.visibility = View.VISIBLE
                            binding.soundProgressBar.visibility = View.GONE
                            // Seeds both views from the latest progress value, or 0 when there is
                            // none; a value of 42 shows 42 in songDuration and sets the bar to 42.
                            binding.songDuration.text =
                                ((soundMedia.observerUpdateProgress.value as UpdatedProgress?)?.progress
                                    ?: 0).toString()
                            binding.uploadProgressBar.progress =
                                (soundMedia.observerUpdateProgress.value as UpdatedProgress?)?.progress
                                    ?: 0
                            // Tags songDuration with the bundle id, so code holding that view can
                            // tell which bundle it shows.
                            binding.songDuration.tag = item?.id
                            // removeObservers drops every observer this owner placed on these
                            // LiveData, so rebinding leaves one set per download instead of
                            // stacking them.
                            soundMedia.observerUpdateProgress.removeObservers(lifecycleOwner)
                            soundMedia.downloadStatusChanged.removeObservers(lifecycleOwner)
                            soundMedia.errorStatusChanged.removeObservers(lifecycleOwner)
                            // Observers tied to lifecycleOwner get updates only while it is active
                            // and are removed when it is destroyed.
                            soundMedia.observerUpdateProgress.observe(
                                lifecycleOwner,
                                DownloadProgressListener(soundMedia, this)
                            )
                            soundMedia.downloadStatusChanged.observe(
                                lifecycleOwner,
                                DownloadCompletedListener(this@RecordingBundlesAdapter)
                            )
                            soundMedia.errorStatusChanged.observe(
                                lifecycleOwner,
                                AdapterRefreshListener(this@RecordingBundlesAdapter)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 1 gets the loader layout; other types get a detail row bound to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1) LoadMoreViewHolder(
        DataBindingUtil.inflate(inflater, R.layout.row_load_more_view, parent, false)
    ) else DetailViewHolder(
        DataBindingUtil.inflate(inflater, R.layout.row_my_work_detail_view, parent, false), this
    )
}
