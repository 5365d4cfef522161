/*
 * Supplies audio device entries to an AdapterView and shows each entry's name in a single text
 * field. getView reuses the convertView it receives and caches the looked-up TextView in the
 * view's tag. As a result, findViewById runs only once for each inflated row.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanlevia.app.R
import com.lanlevia.app.model.AudioDeviceListEntry

class AudioDeviceAdapter(val context: Context) : BaseAdapter() {

    var devices: List<AudioDeviceListEntry> = ArrayList()
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    class AudioDeviceViewHolder(view: View) {
        /**
         * The !! makes holder creation fail at once if the row layout has no txtOutputAudioType
         * view.
         */
        val outputTypeText = view.findViewById<TextView>(R.id.txtOutputAudioType)!!
    }

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(position: Int): Any {
        return devices[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they do not stay stable when the list changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var view = convertView ?: inflater.inflate(R.layout.row_audio_io_view, parent, false)
        // A new view gets a new holder stored in its tag. A reused view already carries one,
        // because every view this method returns was tagged here.
        val holder = if(convertView == null){
            val viewHolder = AudioDeviceViewHolder(view)
            view?.tag = viewHolder
            viewHolder
        }
        else{
            view?.tag as AudioDeviceViewHolder
        }
        holder.outputTypeText.text = devices[position].name
        return view
    }



}
