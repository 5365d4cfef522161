/*
 * Lists stories using the same see-all row layout and binding as MediaLibraryLoadMoreAdapter, plus
 * a trailing loader row at index items.size while showLoadMore is set. Only the title is bound,
 * and a StoryClickListener receives the item when a row is tapped. The view-type, count and
 * holder-creation methods must agree that type 1 is the loader and type 2 is a story.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseAvatarBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.StoryDto

class StoryAdapter(context: Context, list: List<StoryDto>) : BaseListAdapter<StoryDto>(context, list) {
    class StoryItemViewHolder(@JvmField val binding: BaseAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    class StoryLoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    // The extra trailing row holds the load-more indicator
    override fun getItemViewType(position: Int): Int {
        /**
         * For example, with 4 stories and the loader on, position 4 is type 1 and positions 0–3
         * are type 2.
         */
        return if (showLoadMore && position == items!!.size) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        return if (showLoadMore) {
            // Adds the loader slot only while showLoadMore is true. A null items list throws.
            items!!.size + 1
        } else {
            items!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val loaderBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_load_more_view, parent, false) as SoundLoaderBinding
            StoryLoadMoreViewHolder(loaderBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_articles_see_all_view, parent, false) as BaseAvatarBinding
            StoryItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items!!.size) {
            // The loader row has nothing to bind; the cast only confirms the holder type.
            holder as StoryLoadMoreViewHolder
        } else {
            val rowHolder = holder as StoryItemViewHolder
            val currentItem = items?.get(position)
            rowHolder.binding.txtSecondary.text = currentItem?.title
            // The second line gets nothing from StoryDto, so it is cleared on every bind to keep a
            // reused holder from showing an earlier row's text.
            rowHolder.binding.txtPrimary.text = ""
            rowHolder.binding.clMain.setOnClickListener(StoryClickListener(this, currentItem))
        }
    }
}
