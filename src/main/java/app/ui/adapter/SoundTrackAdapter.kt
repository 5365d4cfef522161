/*
 * Lists sound tracks. Each row holds a fresh InstrumentView placed in its container frame, with
 * the track title beside it. Recorded tracks get a white progress style, and the others get a
 * color from SectionBarIds picked by position. Tapping a row hands its bound position to a
 * PositionClickListener.
 */
package app.ui.adapter

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupMessageBinding
import app.menu.actions.SectionBarIds
import com.lanlevia.app.R
import com.lanlevia.app.model.SoundTrack
import com.lanlevia.app.view.custom.InstrumentView

class SoundTrackAdapter(context: Context, list: List<SoundTrack>)
    : BaseListAdapter<SoundTrack>(context, list) {
    /**
     * Observable selected index. A MutableLiveData created without an argument starts with no
     * value.
     */
    @JvmField val selectedTrackIndex = MutableLiveData<Int>()

    class SoundTrackViewHolder(@JvmField val binding: PopupMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_select_record_instrument, parent, false) as PopupMessageBinding
        return SoundTrackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as SoundTrackViewHolder
        val currentTrack = items!![position]

        val instrumentView = InstrumentView(context, null, 0)
        // Holders are reused, so the frame is emptied before the new InstrumentView is added.
        // Without this, each rebind would stack another view in the row.
        if (rowHolder.binding.containerFrame.childCount > 0) {
            rowHolder.binding.containerFrame.removeAllViews()
        }

        rowHolder.binding.containerFrame.addView(instrumentView)


        // The track must be non-null; a null entry throws here.
        val isRecordedTrack = currentTrack!!.isRecordedTrack()
        val instrumentType = currentTrack.type()
        val title = currentTrack.title()

        instrumentView.setIsRecorded(isRecordedTrack)
        instrumentView.type = instrumentType
        instrumentView.updateAppearance()
        // Progress starts at zero on each bind so no earlier state carries over.
        instrumentView.setProgress(0f)

        val color = if (isRecordedTrack)
            context.resources.getColor(R.color.color_ffffff, null)
        else
            context.resources.getColor(SectionBarIds.ids[position % 10], null)
        instrumentView.setProgressStyle(color, position)
        instrumentView.imagePath = currentTrack.iconLocalPath()

        rowHolder.binding.messageText.text = title
        rowHolder.binding.rootLayout.setOnClickListener(PositionClickListener(this, position))

    }

}
