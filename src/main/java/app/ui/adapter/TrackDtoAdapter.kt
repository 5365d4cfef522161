/*
 * Shows a song's tracks, each as an instrument icon with its title. Recorded tracks get a red
 * circle background and either a Glide-loaded icon or, when there is no icon key, a white-tinted
 * recording glyph. Other tracks get a position-based color and an icon chosen by InstrumentIcons
 * from the lowercased type. Both branches write the same two views, so each one first undoes what
 * the other may have left on a reused holder.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseInstrumentBinding
import app.menu.actions.InstrumentIcons
import app.menu.actions.SectionBarIds
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lanlevia.app.R
import com.lanlevia.app.model.TrackDto

class TrackDtoAdapter(context: Context, list: List<TrackDto>) :
    BaseListAdapter<TrackDto>(context, list) {

    class TrackDtoViewHolder(@JvmField val binding: BaseInstrumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.song_details_instrument_view, parent, false) as BaseInstrumentBinding
        return TrackDtoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = holder as TrackDtoViewHolder
        val currentTrack = items!![position]

        // A null entry counts as not recorded and takes the colored-icon branch.
        val isRecordedTrack = currentTrack != null && currentTrack!!.recorded
        if (isRecordedTrack) {
            val bgColor = context.resources.getColor(R.color.color_ff0000, null)
            rowHolder.binding.bgInstrument.setBackgroundResource(R.drawable.bg_circle)
            rowHolder.binding.bgInstrument.backgroundTintList = ColorStateList.valueOf(bgColor)

            // The local path wins: when iconKeyLocalPath and iconKey are both set, the local path
            // is loaded.
            val iconKey = if (currentTrack!!.iconKeyLocalPath != null)
                currentTrack!!.iconKeyLocalPath
            else
                currentTrack!!.iconKey

            if (iconKey != null) {
                (Glide.with(context)
                    .load(if (iconKey == "") "" else iconKey)
                    .placeholder(R.drawable.ic_record_icon) as RequestBuilder<*>)
                    .into(rowHolder.binding.bgInstrument)

                // With an icon image in bgInstrument, the instrument view is hidden.
                rowHolder.binding.instrument.visibility = View.GONE
            } else {
                // Clearing cancels any pending Glide load into this view, so an image requested by
                // an earlier bind cannot land after the glyph is shown.
                Glide.with(context).clear(rowHolder.binding.bgInstrument)
                rowHolder.binding.bgInstrument.setImageDrawable(null)
                val fgColor = context.resources.getColor(R.color.color_ffffff, null)
                rowHolder.binding.instrument.setBackgroundResource(R.drawable.ic_instrument_recording)
                rowHolder.binding.instrument.backgroundTintList = ColorStateList.valueOf(fgColor)
                rowHolder.binding.instrument.visibility = View.VISIBLE
            }
        } else {
            // Uses the same position palette as SoundTrackAdapter: position 12 takes
            // SectionBarIds.ids[2] and passes 2 as the index.
            val color = context.resources.getColor(SectionBarIds.ids[position % 10], null)
            val instrumentType = currentTrack?.type?.lowercase()

            // Removes the image, pending load, background and tints a recorded-track bind may have
            // left, since the holder may have shown one before.
            Glide.with(context).clear(rowHolder.binding.bgInstrument)
            rowHolder.binding.bgInstrument.setImageDrawable(null)
            rowHolder.binding.bgInstrument.background = null
            rowHolder.binding.bgInstrument.backgroundTintList = null
            rowHolder.binding.instrument.background = null
            rowHolder.binding.instrument.backgroundTintList = null
            rowHolder.binding.instrument.visibility = View.VISIBLE

            InstrumentIcons.setInstrumentIcon(context, instrumentType, rowHolder.binding.instrument, color, position % 10)
        }

        rowHolder.binding.instrumentTitle.text = currentTrack?.title

    }

}
