/*
 * Shows notifications as rows, plus one trailing load-more row while showLoadMore is set.
 * getItemCount, getItemViewType and onCreateViewHolder share one scheme: the slot at items.size is
 * type 1 and gets the loader layout, and every other slot is type 2. Each bound row shows cover
 * art, title, body and a relative creation time, is styled by read state, and gets a fresh click
 * listener. The companion function logs an analytics event chosen by link type.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.audio.core.AnalyticsTracker
import app.databinding.BaseNotificationBinding
import app.databinding.SoundLoaderBinding
import com.lanlevia.app.R
import com.lanlevia.app.model.NotificationDetailDto
import java.util.Calendar
import java.util.TimeZone
import java.text.SimpleDateFormat

class NotificationAdapter(context: Context, items: List<NotificationDetailDto?>) :
    BaseListAdapter<NotificationDetailDto?>(context, items) {

    @JvmField var onLinkClicked: ((String?) -> Unit)? = null
    @JvmField var onDetailClicked: ((NotificationDetailDto?) -> Unit)? = null

    class LoadMoreViewHolder(binding: SoundLoaderBinding) : RecyclerView.ViewHolder(binding.root)

    class NotificationViewHolder(@JvmField val binding: BaseNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ITEM = 0
        }
    }

    override fun getItemCount(): Int {
        // With 10 items and showLoadMore set this returns 11, and the extra slot is the loader.
        return if (showLoadMore) items.size + 1 else items.size
    }

    override fun getItemViewType(index: Int): Int {
        return if (showLoadMore && index == items.size) 1 else 2
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The loader row has nothing to bind; the cast only asserts its holder type.
        if (showLoadMore && position == items.size) {
            holder as LoadMoreViewHolder
            return
        }
        (holder as NotificationViewHolder).apply {
            val item = items[position]

            // A null item counts as unread.
            val isRead = item != null && item.isRead == true
            // Holders are reused, so read rows must clear the end drawable that unread rows put on
            // the heading.
            if (isRead) {
                binding.txtHeading.setCompoundDrawables(null, null, null, null)
            } else {
                binding.txtHeading.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.bg_circle_notification,
                    0
                );
            }
            // A null or empty cover URL is replaced with an empty string, which leaves the
            // placeholder in view.
            Glide.with(context)
                .load(
                    if (item?.notification?.options?.coverArtUrl == null || item?.notification?.options?.coverArtUrl == "") "" else item?.notification?.options?.coverArtUrl
                )
                .placeholder(R.drawable.ic_default_category)
                .into(binding.imgNotification)

            binding.txtHeading.text = item?.notification?.options?.title
            binding.txtSubject.text = item?.notification?.body
            // calendar.timeInMillis is the current instant; the UTC zone set here does not change
            // that value.
            val timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance()
            calendar.timeZone = timeZone
            // The trailing Z in the pattern is literal text, not an offset, so the parser's zone
            // must be set for the timestamp to be read as UTC.
            val date =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").let {
                    it.timeZone = TimeZone.getTimeZone("GMT")
                    it.parse(item?.createdOn!!)
                }
            // Formats the gap between creation and now at second resolution, so a notice made 90
            // seconds ago reads as one minute ago.
            binding.txtTimeAgo.text = DateUtils.getRelativeTimeSpanString(
                date?.time!!,
                calendar.timeInMillis,
                DateUtils.SECOND_IN_MILLIS
            ).toString()
            // Heading and subject share one color and the time text gets another, each picked by
            // read state.
            val headingColor = if (item != null && item.isRead) {
                context.getColor(R.color.color_CFCFDD)
            } else {
                context.getColor(R.color.color_ffffff)
            }
            val timeColor = if (item != null && item.isRead) {
                context.getColor(R.color.color_80CFCFDD)
            } else {
                context.getColor(R.color.color_989898)
            }
            binding.txtHeading.setTextColor(headingColor)
            binding.txtSubject.setTextColor(headingColor)
            binding.txtTimeAgo.setTextColor(timeColor)
            // Replaced on every bind, so a reused row's listener is built from the item it now
            // shows.
            binding.rootLayout.setOnClickListener(
                NotificationClickListener(item,this@NotificationAdapter,position,holder)
            )
        }
    }

    companion object {
        // Logs an analytics event for the tapped notification's link type
        @JvmStatic
        fun openNotificationTarget(adapter: NotificationAdapter, linkType: Int, targetId: String?, targetType: String?) {
            val bundle = Bundle()
            // Each link type from 0 to 4 stores targetId under its own id key and targetType under
            // the matching title key, then yields the event name. For example, linkType 1 fills
            // article_id and article_title and logs Article_PushNotification.
            val id = when (linkType) {
                0 -> {
                    bundle.putString("song_id", targetId)
                    bundle.putString("song_title", targetType)
                    "Song_PushNotification"
                }
                1 -> {
                    bundle.putString("article_id", targetId)
                    bundle.putString("article_title", targetType)
                    "Article_PushNotification"
                }
                2 -> {
                    bundle.putString("video_id", targetId)
                    bundle.putString("video_title", targetType)
                    "Video_PushNotification"
                }
                3 -> {
                    bundle.putString("quiz_id", targetId)
                    bundle.putString("quiz_title", targetType)
                    "Video_PushNotification"
                }
                4 -> {
                    bundle.putString("assignment_id", targetId)
                    bundle.putString("assignment_title", targetType)
                    "Video_PushNotification"
                }
                else -> {
                    null
                }
            }
            // Nothing is logged when getInstance returns null.
            AnalyticsTracker.getInstance(adapter.context)?.logEvent(id!!, bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 from getItemViewType gets the loader layout; every other type gets a notification
        // row.
        return if (viewType == 1) LoadMoreViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.row_load_more_view, parent, false)
        ) else NotificationViewHolder(
            DataBindingUtil.inflate(inflater, R.layout.row_notification_view, parent, false)
        )
    }
}
