/*
 * Lists the draft songs of an assignment in editable or read-only mode. While a row is bound, it
 * stays subscribed to the app-wide upload progress LiveData. Each bind fills in the title, date
 * and cover art, sets two tap listeners, and then swaps the row's upload observer. The old
 * observer is removed before a new AssignmentUploadTextListener keyed by assignmentId is attached
 * with observeForever. onViewRecycled removes the observer again, so a holder has at most one
 * registered listener at a time. The AudioDeviceManager is given the system AudioManager when the
 * adapter is constructed.
 */
package app.ui.adapter

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.audio.core.AudioDeviceManager
import app.databinding.SongItemBinding3
import com.lanlevia.app.App
import com.lanlevia.app.R
import com.lanlevia.app.model.database.entity.Song

class DraftSongAdapter(context: Context,@JvmField val assignmentId: String, @JvmField val readOnly: Boolean, items: List<Song>) : BaseListAdapter<Song>(context, items) {

    @JvmField var actionListener: SongSelectionListener? = null
    @JvmField var onSongAction: ((String, String) -> Unit)? = null

    val audioPlayer = AudioDeviceManager()
    @JvmField val playingState = MutableLiveData<Boolean>()

    init {
        audioPlayer.registerCallback(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, null)
    }

    inner class DraftSongViewHolder(@JvmField val binding: SongItemBinding3) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer currently registered for this holder, or null. It is tracked because
         * observeForever observers are not tied to a lifecycle and must be removed by hand.
         */
        var uploadListener: AssignmentUploadTextListener? = null
    }

    private fun releaseUploadListener(holder: DraftSongViewHolder) {
        // The field is cleared even when App.instance or its LiveData is null, so the next bind
        // starts clean.
        holder.uploadListener?.let { App.instance?.uploadProgressData?.removeObserver(it) }
        holder.uploadListener = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Removing the observer here stops a detached row from still receiving progress updates.
        super.onViewRecycled(holder)
        (holder as? DraftSongViewHolder)?.let { releaseUploadListener(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DraftSongViewHolder
        val songData = items[position]
        // The title goes into songArtist and the formatted date goes into songName.
        holder.binding.songArtist.text = songData?.title
        holder.binding.songName.text = songData?.dateInFormat
        // Read-only mode hides rootLayout, which carries the action listener, shows progressFrame
        // and disables taps on songLayout. Editable mode does the reverse.
        holder.binding.rootLayout.visibility = if(readOnly) View.GONE else View.VISIBLE
        holder.binding.progressFrame.visibility = if(readOnly) View.VISIBLE else View.GONE
        holder.binding.songLayout.isEnabled = !readOnly
        Glide.with(context).load(if(songData?.coverArt?.localPath == null || songData.coverArt?.localPath.isNullOrEmpty()) "" else songData?.coverArt?.localPath).placeholder(R.drawable.ic_default_song).into(holder.binding.songImage)
        holder.binding.rootLayout.setOnClickListener(SongActionClickListener(this, songData))
        holder.binding.songLayout.setOnClickListener(SongSelectClickListener(this, songData))
        // This must run before a new listener is attached. Otherwise, rebinding a holder to
        // another song would leave the earlier observer live, and two listeners would update the
        // same row.
        releaseUploadListener(holder)
        // When assignmentId is empty, no upload observer is attached to the row.
        if(assignmentId.isNotEmpty()){
            val listener = AssignmentUploadTextListener(assignmentId, holder)
            holder.uploadListener = listener
            App.instance?.uploadProgressData?.observeForever(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SongItemBinding3>(inflater, R.layout.row_assignment_draft, parent, false)
        return DraftSongViewHolder(binding)
    }
}
