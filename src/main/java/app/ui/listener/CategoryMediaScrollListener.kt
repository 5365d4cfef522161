/*
 * Loads more category media when the list scrolls toward its end.
 */
package app.ui.listener

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.CategoryMediaListActivity

class CategoryMediaScrollListener(
    val activity: CategoryMediaListActivity,
    linearLayoutManager: LinearLayoutManager
) : PaginationScrollListener(linearLayoutManager) {
    override fun onLoadMore(offset: Int, totalItemCount: Int) {
        val items = activity.mediaAdapter?.items;
        // The loaded item count is the next request's offset: 20 loaded items pass 20, and a
        // missing adapter passes 0.
        val currentPage = items?.size ?: 0;
        activity.loadCategoryMedia(false, currentPage)
    }

}
