/*
 * Loads the next page of quizzes when the list nears its end. The fragment's filter state picks
 * between the filtered and unfiltered repository calls, so later pages use the same query as the
 * first.
 */
package app.assignment.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlevia.app.App
import app.audio.core.PaginationScrollListener
import app.viewmodel.QuizWithFilterCallback
import app.viewmodel.QuizzesCallback

class QuizEndlessScrollListener(
    val fragment: QuizListFragment,
    layoutManager: LinearLayoutManager,
) : PaginationScrollListener(layoutManager) {
    override fun onLoadMore(currentPage: Int, totalItemsCount: Int) {
        // The offset is the number of items already in the adapter, not currentPage. With 20
        // quizzes shown, the next request starts at 20, and a null adapter gives 0.
        val itemCount = fragment.quizAdapter?.items?.size ?: 0
        if (fragment.isFilterApplied) {
            val users = App.instance?.database?.userDao()?.getUserList()
            fragment.viewModel?.apply {
                // The stored user list must be non-null and non-empty, with a tenant id on its
                // first user, or this throws.
                val tenantUserId = users!![0].userTenantId!!
                bundleUploadRepository?.getQuizWithFilter(
                    tenantUserId,
                    itemCount,
                    fragment.selectedGroups,
                    fragment.selectedMediaType,
                    QuizWithFilterCallback(this)
                )
            }
        } else {
            val users = App.instance?.database?.userDao()?.getUserList()
            fragment.viewModel?.let { vm ->
                val tenantUserId = users!![0].userTenantId!!
                vm.bundleUploadRepository?.getQuizzes(tenantUserId, itemCount,
                    QuizzesCallback(vm)
                )
            }
        }
    }
}
