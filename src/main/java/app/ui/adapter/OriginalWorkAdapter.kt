/*
 * Lists recording bundles with the same trailing load-more row scheme as the other list adapters.
 * Each work row shows cover image, artist, title, the audio and video recording counts, and a
 * creation time parsed from a UTC timestamp string and rendered in the device time zone. The row,
 * buttonTwo and buttonOne each get their own listener built from the adapter, holder and bundle,
 * and OriginalWorkHolder.openWorkDetail starts MyWorkDetailActivity with the bundle id, the title
 * and either a media-type filter or a clearFilter flag.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.AppFlags
import app.databinding.ProfileBinding
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.PlayingSong
import com.lanlevia.app.model.RecordingOriginalBundlesDto
import com.lanlevia.app.view.activity.MyWorkDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OriginalWorkAdapter(
    context: Context,
    items: MutableList<RecordingOriginalBundlesDto>
) : BaseListAdapter<RecordingOriginalBundlesDto>(context, items) {

    @JvmField val lock = Any()
    @JvmField var isLoadingMore = false
    /**
     * Creates a new SimpleDateFormat in the device locale on each call; timeZone defaults to the
     * device zone, so dates parsed as UTC in onBindViewHolder come out in local time.
     */
    fun formatDate(date: Date, format: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(date)
    }

    override fun getItemCount(): Int {
        return if (showLoadMore) items.size + 1 else items.size
    }

    // View type 1 is the load-more row, 2 a work row
    override fun getItemViewType(position: Int): Int {
        return if (showLoadMore && position == items.size) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val soundLoaderBinding = DataBindingUtil.inflate<SoundLoaderBinding>(inflater, R.layout.row_load_more_view, parent, false)
            LoadMoreHolder(soundLoaderBinding)
        } else {
            val holder = DataBindingUtil.inflate<ProfileBinding>(inflater, R.layout.row_orignal_my_work_view, parent, false)
            OriginalWorkHolder(holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items.size) {
            val loadHolder: LoadMoreHolder = holder as LoadMoreHolder
        } else {
            val seeAllHolder: OriginalWorkHolder = holder as OriginalWorkHolder
            val dto: RecordingOriginalBundlesDto? = items[position]
            // A null or empty coverImage is replaced by an empty string before it reaches Glide.
            Glide.with(context).load(if (!dto?.coverImage.isNullOrEmpty()) dto?.coverImage else "")
                .placeholder(R.drawable.ic_default_song).into(seeAllHolder.binding.avatar)
            seeAllHolder.binding.phoneText.setText(dto?.artist)
            seeAllHolder.binding.bioText.setText(dto?.title)
            // Counts go through string templates, so a null dto or a null count shows the text
            // "null".
            seeAllHolder.binding.nameText.setText("${dto?.audioRecordingsCount}")
            seeAllHolder.binding.emailText.setText("${dto?.videoRecordingsCount}")

            // Both the dto and its createdOn must be non-null here, or !! throws.
            val createdRecording = dto!!.createdOn!!
            // T and Z are quoted literals, so Z is not read as an offset; setting UTC makes the
            // parse treat the time as UTC, and text that doesn't match the pattern makes parse
            // throw ParseException.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()) // Set UTC time zone
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val createdRecordingDate = simpleDateFormat.parse(createdRecording)
            // Date and time are formatted separately and joined with " at "; a stored
            // 14:30:00.000Z shown in a UTC+2 zone gives a time part of 04:30:00 PM.
            val createdRecordingDateString = "${createdRecordingDate?.let { formatDate(it, "dd-MMM-yyyy") }} at ${createdRecordingDate?.let {
                formatDate(
                    it,
                    "hh:mm:ss aa"
                )
            }}"
            seeAllHolder.binding.addressText.setText(createdRecordingDateString)

            // The bundle id is compared with the current playing id; the else resets the color
            // because holders are reused.
            if (AppFlags.isSyncing && dto.id == PlayingSong.instance().getCurrentSongPlaying())
                seeAllHolder.binding.bioText.setTextColor(ContextCompat.getColor(context, R.color.color_D8006B))
            else
                seeAllHolder.binding.bioText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

            // Click for item
            seeAllHolder.binding.container.setOnClickListener(UnspecifiedUploadClickListener(this, seeAllHolder, dto))

            // The video and audio buttons each get their own listener, built from the same
            // adapter, holder and dto as the row click.
            seeAllHolder.binding.buttonTwo.setOnClickListener(VideoUploadClickListener(this, seeAllHolder, dto))

            seeAllHolder.binding.buttonOne.setOnClickListener(AudioUploadClickListener(this, seeAllHolder, dto))
        }
    }

    inner class OriginalWorkHolder(@JvmField val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null selectedMediaType sends clearFilter=true instead of a selectedMediaType extra, so
         * the detail screen gets exactly one of the two.
         */
        fun openWorkDetail(id: String?, title: String?, selectedMediaType: String?) {
            val intent = Intent(context, MyWorkDetailActivity::class.java)
            intent.putExtra("BundleId", id)
            intent.putExtra("Title", title)
            if (selectedMediaType == null) {
                intent.putExtra("clearFilter", true)
            } else {
                intent.putExtra("selectedMediaType", selectedMediaType)
            }
            context.startActivity(intent)
        }
    }

    inner class LoadMoreHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)
}
