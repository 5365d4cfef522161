/*
 * Pages search results as the list scrolls, re-running the activity's story search from the
 * current result count.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity

class SearchScrollListener(private val activity: SearchMediaLibraryActivity, layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int, totalItemCount: Int) {
        // Counts the items held by pendingRequest, and treats a missing request or item list as 0.
        val postSize = if (activity.pendingRequest == null || activity.pendingRequest!!.items == null) 0 else activity.pendingRequest!!.items.size

        // The search re-runs only on a multiple of 10. For example, 10 results search from offset
        // 10, while 7 results mean there is nothing more to load.
        if (postSize % 10 == 0) {
            activity.searchStories(postSize)
        }
    }
}
