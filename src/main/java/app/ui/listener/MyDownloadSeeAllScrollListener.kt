/*
 * Loads the next page of recordings for the see-all downloads list when the pagination listener
 * asks for more.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.App
import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity

class MyDownloadSeeAllScrollListener(private val activity: MyDownloadSeeAllActivity, layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalScannedCount: Int) {
        // The shown item count is the offset, so 0 items or a null adapter fetches from the start.
        val currentItemCount = activity.recordingAdapter?.items?.size ?: 0
        activity.viewModel?.songs?.postValue(App.instance?.songLibrary?.getRecordingList(currentItemCount, true))
    }
}
