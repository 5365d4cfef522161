/*
 * Shows stories in a RecyclerView with a single row type. Each story's title goes into the
 * txtSongArtist view, and txtSongName is cleared. Each bind attaches a StoryClickListener2 built
 * from this adapter and the story, so a tap refers to the item that is currently bound.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBindingBase
import com.lanlevia.app.R
import com.lanlevia.app.model.StoryDto

class StoryAdapter2(context: Context, items: List<StoryDto>) :
    BaseListAdapter<StoryDto>(context, items) {

    inner class StoryViewHolder(@JvmField val binding: ProfileItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StoryViewHolder
        val storyDto = items[position]
        /**
         * Cleared on every bind so that a recycled row never keeps text from an earlier item.
         */
        holder.binding.txtSongName.text = ""
        holder.binding.txtSongArtist.text = storyDto?.title
        holder.binding.rootLayout.setOnClickListener(StoryClickListener2(this, storyDto))
          }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileItemBindingBase>(inflater, R.layout.row_articles_view, parent, false)
        return StoryViewHolder(binding)
    }
}
