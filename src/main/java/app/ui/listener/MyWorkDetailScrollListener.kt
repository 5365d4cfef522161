/*
 * Requests more recordings for the work detail list when the pagination listener asks for more.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.MyWorkDetailActivity

class MyWorkDetailScrollListener(private val activity: MyWorkDetailActivity,
                                 layoutManager: LinearLayoutManager
): PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalScannedCount: Int) {
        val itemCount = activity.listener?.items?.size ?: 0
        // Fetches only at multiples of 10, using the count as the offset: 20 items fetches from
        // 20, while 23 fetches nothing. An empty list also qualifies.
        if(itemCount % 10 == 0) {
            activity.viewModel?.fetchRecordings(
                activity.bundleId, null, itemCount, false, activity.selectedMediaType
            )
        }
    }
}
