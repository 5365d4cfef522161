/*
 * Shows categories as icon-and-label rows, optionally followed by one load-more row. When
 * showLoadMore is set, the count grows by one and the extra last position gets view type 1, which
 * onCreateViewHolder inflates as a LoadMoreHolder. Every other position is type 2 and gets a
 * CategoryHolder bound from its item. Clicking a category row hands the adapter and the item to
 * CategoryOpenClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBaseBinding
import app.databinding.ProgressBaseBinding
import com.bumptech.glide.Glide
import com.lanlevia.app.R
import com.lanlevia.app.model.CategoryDto

class CategoryAdapter(context: Context, items: List<CategoryDto>) :

    BaseListAdapter<CategoryDto>
        (context, items) {

    override fun getItemCount(): Int {
        // This ignores visibleCount from the base class: with 5 items and showLoadMore true it
        // returns 6, and with the flag false it returns 5.
        return if (showLoadMore) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position items.size exists only when the extra row is counted, so only that position is
        // type 1.
        return if (showLoadMore && position == items.size) {
            1
        } else {
            2
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The load-more row has nothing to bind.
        if (showLoadMore && position == items.size) {
            val loadMoreHolder = holder as LoadMoreHolder

        } else {
            val viewHolder = holder as CategoryHolder
            val categoryList = items!![position]
            val artworkUrl = categoryList?.imageKey
            var gifPath = ""
            // A null imageKey and an empty one both end as an empty string, so Glide is always
            // given a String, with ic_default_category as placeholder.
            if (artworkUrl != null && artworkUrl != "") {
                gifPath = artworkUrl
            }
            Glide.with(context)
                .load(gifPath)
                .placeholder(R.drawable.ic_default_category)
                .into(viewHolder.binding.imgIcon)

            viewHolder.binding.txtLabel.text = categoryList?.name
            viewHolder.binding.clRoot.setOnClickListener(
                CategoryOpenClickListener(this, categoryList)
            )
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // The holder is picked only by the type from getItemViewType, which keeps it matching the
        // casts in onBindViewHolder.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.view_category_load_more, parent, false
            ) as ProgressBaseBinding
            holder = LoadMoreHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.view_category, parent, false
            ) as ItemHeaderBaseBinding
            holder = CategoryHolder(binding)
        }

        return holder
    }

    internal inner class LoadMoreHolder(binding: ProgressBaseBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

    internal inner class CategoryHolder(@JvmField val binding: ItemHeaderBaseBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

}
