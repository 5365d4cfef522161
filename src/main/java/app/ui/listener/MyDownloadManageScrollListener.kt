/*
 * Loads the next page of downloaded items when the pagination listener asks for more.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.App
import com.lanlevia.app.view.activity.MyDownloadManageActivity

class MyDownloadManageScrollListener(private val activity: MyDownloadManageActivity, layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalScannedCount: Int) {
        // The shown item count is the offset, and the library query runs synchronously before its
        // result is posted.
        val currentItemCount = activity.downloadAdapter?.items?.size ?: 0
        activity.viewModel?.songsSecondary?.postValue(App.instance?.songLibrary?.getDownloadedListWithoutRecording(currentItemCount))
    }
}
