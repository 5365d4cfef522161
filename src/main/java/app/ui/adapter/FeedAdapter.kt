/*
 * Builds a feed list from FeedDto items. Each item gets a layout chosen from its media type, and
 * when the inherited showLoadMore flag is set, one loader row follows the last item. getItemCount
 * and getItemViewType decide how many rows there are and what kind each is. onCreateViewHolder
 * inflates the matching binding and onBindViewHolder fills it. Both getItemViewType and
 * onBindViewHolder use the same test: media type 0 means a song and any other value means an
 * article. The two must change together, or the holder casts fail.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArticleBaseBinding
import app.databinding.ProfileHeaderBinding
import app.databinding.SoundLoaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanlevia.app.R
import com.lanlevia.app.model.FeedDto

class FeedAdapter(context: Context, items: MutableList<FeedDto>, activity: Activity) : BaseListAdapter<FeedDto>(context, items)
{
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. Only
     * VIEW_LOAD_MORE and SONG_ITEM are tested there, so any other id gets the article layout.
     */
    val SONG_ITEM = 2
    val ARTICLE_ITEM = 3
    val VIEW_LOAD_MORE = 1

    /**
     * With showLoadMore set, the count is one more than the item count: 10 items give 11 rows, and
     * position 10 is the loader.
     */
    override fun getItemCount(): Int = if (showLoadMore) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int
    {
        // The loader test comes first because position items.size has no item to index. For every
        // other row, media must be non-null, since it is asserted with !!.
        return if (showLoadMore && position == items.size) VIEW_LOAD_MORE
        else if(items[position].media!!.mediaType==0) SONG_ITEM else ARTICLE_ITEM
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if (showLoadMore && position == items.size)
        {
            // The loader row takes no data, so the cast only checks the holder kind.
            holder as LoadMoreViewHolder
        }
        else
        {
            if(items[position].media!!.mediaType==0)
            {
                var viewHolder = holder as FeedSongViewHolder
                var item = items[position]
                Glide.with(context)
                    .load(if(item?.creator?.photoUrl.isNullOrEmpty()) "" else item?.creator?.photoUrl)
                    .placeholder(R.drawable.ic_default_profile)
                    .into(viewHolder.binding.imgCreator)
                viewHolder.binding.txtCreatorName.text = item?.creator?.name
                viewHolder.binding.txtType.text = item?.media?.artist
                viewHolder.binding.txtDuration.text = item?.media?.name
                // A null description becomes an empty string, so a recycled row does not keep the
                // text of the item it showed before.
                viewHolder.binding.txtArticle.text = if (item?.media?.description!=null) item?.media?.description else ""
                Glide.with(context)
                    .load(if(TextUtils.isEmpty(item?.media?.coverArtUrl)) "" else item?.media?.coverArtUrl)
                    .placeholder(R.drawable.ic_default_song)
                    .into(viewHolder.binding.imgArticle)

                // A new listener on each bind carries the current item, so a recycled row never
                // acts on an earlier item.
                viewHolder.binding.clRoot.setOnClickListener(SongDetailClickListener(this,item))

            }
            else
            {
                var viewHolder = holder as FeedArticleViewHolder
                var item = items[position]
                Glide.with(context)
                    .load(if(item?.creator?.photoUrl.isNullOrEmpty()) "" else item?.creator?.photoUrl)
                    .placeholder(R.drawable.ic_default_profile)
                    .into(viewHolder.binding.imageCenter)
                viewHolder.binding.subtitleText.text = item?.creator?.name
                viewHolder.binding.titleText.text = item?.media?.name
                Glide.with(context)
                    .load(if(TextUtils.isEmpty(item?.media?.coverArtUrl)) "" else item?.media?.coverArtUrl)
                    .apply(RequestOptions().circleCrop())
                    .placeholder(R.drawable.ic_default_song)
                    .into(viewHolder.binding.imageLeft)
                val text: String
                // Here mediaType is anything but 0. Only 2 shows imageRight with the video_post
                // label; every other value hides it and uses article_post. For example, mediaType
                // 2 gives view type 3 with the icon visible.
                if (item?.media?.mediaType == 2)
                {
                    viewHolder.binding.imageRight.visibility = VISIBLE
                    text = context.getString(R.string.video_post)
                }
                else
                {
                    viewHolder.binding.imageRight.visibility = GONE
                    text = context.getString(R.string.article_post)
                }
                viewHolder.binding.valueText.text = text
                viewHolder.binding.rootLayout.setOnClickListener(FeedItemClickListener(item!!,this))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Every branch assigns viewHolder before the return, so the lateinit value is always set
        // when read.
        lateinit var viewHolder : RecyclerView.ViewHolder
        if(viewType==VIEW_LOAD_MORE)
        {
            val binding = DataBindingUtil.inflate<SoundLoaderBinding>(inflater, R.layout.row_load_more_view, parent, false)
            viewHolder = LoadMoreViewHolder(binding)
        }
        else if (viewType==SONG_ITEM)
        {
            val binding = DataBindingUtil.inflate<ArticleBaseBinding>(inflater, R.layout.row_feeds_view, parent, false)
            viewHolder = FeedSongViewHolder(binding)

        }
        else
        {
            val binding = DataBindingUtil.inflate<ProfileHeaderBinding>(inflater, R.layout.row_feeds_article_view, parent, false)
            viewHolder = FeedArticleViewHolder(binding)
        }
        return viewHolder
    }

    internal inner class FeedSongViewHolder(@JvmField val binding: ArticleBaseBinding) : RecyclerView.ViewHolder(binding.root)

    internal inner class FeedArticleViewHolder(@JvmField val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    // load more
    internal inner class LoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)


}
