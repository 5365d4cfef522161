/*
 * Fetches the next page of notifications from the repository when the pagination listener asks for
 * more.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import app.viewmodel.NotificationListCallback
import com.lanlevia.app.view.activity.NotificationActivity

class NotificationScrollListener(private val activity: NotificationActivity, layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int, totalScannedCount: Int) {
        val currentItemCount = activity.adapter?.items?.size ?: 0
        activity.viewModel?.loading?.postValue(false)
        // With a null viewModel, the safe call skips the whole call, arguments included, so the !!
        // never sees null; the offset is the shown count.
        activity.viewModel?.tenantRepository?.notificationListing(
            currentItemCount, NotificationListCallback(activity.viewModel!!)
        )
    }
}
