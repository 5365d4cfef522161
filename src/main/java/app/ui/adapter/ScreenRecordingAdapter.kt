/*
 * Binds screen recordings into cover rows, looking up each recording's song in the app's song
 * library to get the cover art and artist. Progress updates reach a row through a
 * ScreenRecordingProgressListener that the holder keeps, so the next bind of the same holder can
 * unregister it before registering a listener for its new item.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoverItemBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.ScreenRecording
import com.lanlevia.app.model.database.entity.Song

class ScreenRecordingAdapter(context: Context, items: List<ScreenRecording>) :
    BaseListAdapter<ScreenRecording?>(context, items) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ScreenRecordingHolder
        val item = items[position]

        // Only the first row has its overlay hidden; every later row shows it.
        if (position == 0)
        {
            viewHolder.binding.overlay.visibility = View.GONE
        } else {
            viewHolder.binding.overlay.visibility = View.VISIBLE
        }
        val app = App.instance
        val library = if (app != null) app.songLibrary else null
        var song: Song?
        song = if (app == null || library == null) { null } else {
            library.getSong(item?.bundleId!!)
        }
        // A missing song, cover or local path, or an empty path, all yield an empty string for
        // Glide.
        val gifPath: String? = if (TextUtils.isEmpty(song?.coverArt?.localPath)) {
            ""
        } else {
            song?.coverArt?.localPath
        }

        Glide.with(context)
            .load(gifPath)
            .placeholder(R.drawable.ic_default_song)
            .into(viewHolder.binding.image)
        viewHolder.binding.subtitleText.text = song?.artist
        viewHolder.binding.timeText.text = item?.title


        viewHolder.binding.frame.visibility = View.VISIBLE

        // Each bind replaces this holder's observer with one for the current item. observeForever keeps it active
        // without any lifecycle owner.
        val app2 = App.instance
        if (app2 != null) {
            if (app2.uploadProgressData != null) {
                viewHolder.progressListener?.let { app2.uploadProgressData!!.removeObserver(it) }
                val listener = ScreenRecordingProgressListener(item, viewHolder)
                viewHolder.progressListener = listener
                app2.uploadProgressData!!.observeForever(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: ScreenRecordingHolder? = null
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.row_category_media_view, parent, false
        ) as CoverItemBinding
        holder = ScreenRecordingHolder(binding)
        return holder
    }

    internal inner class ScreenRecordingHolder(@JvmField val binding: CoverItemBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
        /**
         * This stays null until a bind finds uploadProgressData; after that it is the observer for
         * the item last bound here.
         */
        var progressListener: ScreenRecordingProgressListener? = null
    }

}
