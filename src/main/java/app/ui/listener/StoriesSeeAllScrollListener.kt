/*
 * Loads more stories for the see-all list when the pagination listener asks for more.
 */
package app.ui.listener

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.StoriesSeeAllActivity

class StoriesSeeAllScrollListener(
    private val activity: StoriesSeeAllActivity,
    layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalScannedCount: Int) {
        val itemCount = activity.storiesAdapter?.items?.size ?: 0
        Log.e("NextPage","Page count $itemCount")
        // Only a multiple of 10 items triggers a load from that offset: 30 loads from 30, while 34
        // loads nothing.
        if(itemCount % 10 == 0)
            activity.loadStories(itemCount)
    }
}
