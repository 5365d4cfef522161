/*
 * Shows media library entries in the see-all article layout, plus a trailing loader row while
 * showLoadMore is set. getItemViewType, getItemCount and onCreateViewHolder must agree on that
 * shape: type 1 is the loader at index items.size and type 2 is an item. Item rows get a
 * Glide-loaded cover in civAvatar, name and description text, and an ArticleOpenClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseAvatarBinding
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lanlevia.app.R
import com.lanlevia.app.model.MediaLibraryDto

class MediaLibraryLoadMoreAdapter(context: Context, list: List<MediaLibraryDto>) :
    BaseListAdapter<MediaLibraryDto>(context, list) {
    class MediaLibraryItemViewHolder(@JvmField val binding: BaseAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)


    // The extra trailing row holds the load-more indicator
    override fun getItemViewType(position: Int): Int {
        /**
         * For example, with 3 items and showLoadMore on, positions 0–2 are type 2 and position 3
         * is type 1. With it off, no position returns 1.
         */
        return if (showLoadMore && position == items!!.size) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot only while the loader is shown, matching the single type-1 position.
        return if (showLoadMore) {
            items!!.size + 1
        } else {
            items!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val loaderBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_load_more_view, parent, false) as SoundLoaderBinding
            LoadMoreViewHolder(loaderBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_articles_see_all_view, parent, false) as BaseAvatarBinding
            MediaLibraryItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showLoadMore && position == items!!.size) {
            // The loader row needs no data; the cast only fails fast on a mismatched holder.
            holder as LoadMoreViewHolder
        } else {
            val rowHolder = holder as MediaLibraryItemViewHolder
            val currentItem = items?.get(position)
            (Glide.with(context)
                .load(currentItem?.coverArtUrl ?: "")
                .placeholder(R.drawable.ic_default_song) as RequestBuilder<*>)
                .into(rowHolder.binding.civAvatar)

            // The fields are swapped compared with MediaLibraryAdapter: the name goes to the
            // secondary line and the description to the primary.
            rowHolder.binding.txtSecondary.text = currentItem?.name
            rowHolder.binding.txtPrimary.text = currentItem?.description
            rowHolder.binding.clMain.setOnClickListener(ArticleOpenClickListener(this, currentItem))
        }
    }

}
