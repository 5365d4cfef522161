/*
 * Pages the fragment's assignment list: each onLoadMore asks for more, starting at the current
 * item count.
 */
package app.assignment.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener

class LoadMoreScrollListener(
    val fragment: TeacherAssignmentSearchFragment,
    layoutManager: LinearLayoutManager
) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        val offset: Int = fragment.adapter?.items?.size ?: 0
        // For example, 20 items load from offset 20; 23 items request nothing.
        if (offset % 10 == 0) {
            fragment.loadAssignments(offset)
        }
    }
}
