/*
 * Requests the next page of articles when the shared pagination scroll listener asks for more,
 * using the adapter's current item count as the offset.
 */
package app.ui.listener

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import com.lanlevia.app.view.activity.ArticlesSeeAllActivity

class ArticlesPaginationListener(private val activity: ArticlesSeeAllActivity, layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int, totalItemCount: Int) {

        val postSize = if (activity.mediaAdapter == null || activity.mediaAdapter!!.items == null) 0 else activity.mediaAdapter!!.items.size

        Log.e("NextPage","Page count $postSize")

        // A fetch happens only on a multiple of 10. For example, 20 items request offset 20, while
        // 15 items mean the last page came back short and nothing is fetched. A null adapter or
        // item list counts as 0, so a fetch still happens.
        if (postSize % 10 == 0) {
            activity.loadMediaPage(postSize)
        }
    }

}
