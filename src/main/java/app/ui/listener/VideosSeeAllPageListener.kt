/*
 * Requests another page of media when the pagination scroll listener reports a load-more.
 */
package app.ui.listener

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.VideosSeeAllActivity

class VideosSeeAllPageListener(private val activity: VideosSeeAllActivity,
                               linearLayoutManager: LinearLayoutManager)
    : PaginationScrollListener(linearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        val count = activity.mediaAdapter?.items?.size ?: 0
        Log.e("NextPage", "Page count ${count}")
        // Loads only when the adapter holds a multiple of 10 items, using that count as the
        // offset: 20 items loads from 20, 17 items loads nothing, and no items loads from 0.
        if(count % 10 == 0) {
            activity.loadMedia(count)
        }
    }
}
