/*
 * Shows songs as cover rows. Each bind loads the cover art and fills the artist and title text.
 * When the app's upload progress LiveData exists, the bind also registers a fresh
 * UploadProgressListener for that row. The first row hides its overlay and every later row shows
 * it.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoverItemBinding
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.Song

class CategoryMediaAdapter2(context: Context, items: List<Song?>) :
    BaseListAdapter<Song?>(context, items) {

    class MediaViewHolder(
        @JvmField val binding: CoverItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer currently registered for this holder, kept so the next bind can unregister
         * it.
         */
        var progressListener: UploadProgressListener? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MediaViewHolder
        val item = items[position]
        if (position == 0) {
            holder.binding.overlay.visibility = View.GONE
        } else {
            holder.binding.overlay.visibility = View.VISIBLE
        }
        // A missing or empty local path becomes an empty string, so Glide leaves the placeholder
        // drawable in the image.
        Glide.with(context)
            .load( if (TextUtils.isEmpty(item?.coverArt?.localPath)) "" else item?.coverArt?.localPath)
            .placeholder(R.drawable.ic_default_song).into(holder.binding.image)

        holder.binding.subtitleText.text = item?.artist
        holder.binding.timeText.text = item?.title
        holder.binding.frame.visibility = View.VISIBLE
        // Holders are reused and observeForever is not tied to a lifecycle, so the previous row's
        // observer is removed first. Without this, every rebind would add one more observer.
        holder.progressListener?.let { App.instance?.uploadProgressData?.removeObserver(it) }
        holder.progressListener = null
        if (App.instance?.uploadProgressData != null) {
            val listener = UploadProgressListener(
                item,
                holder
            )
            holder.progressListener = listener
            App.instance?.uploadProgressData?.observeForever(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.row_category_media_view, parent, false)
        )
    }
}
