/*
 * Loads the next page of assignments when the list scrolls near its end by asking the view model's
 * repository for records past those already shown. The fragment's filter flag chooses between a
 * filtered request and an unfiltered one. Both deliver their results through an
 * ArchivedAssignmentsCallback bound to the view model.
 */
package app.assignment.fragment

import app.ui.fragment.AssignmentsFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.core.PaginationScrollListener
import app.viewmodel.ArchivedAssignmentsCallback
import com.lanlevia.app.App
import com.lanlevia.app.model.database.entity.User

class EndlessScrollListener(
    private val fragment: AssignmentsFragment,
    linearLayoutManager: LinearLayoutManager
) : PaginationScrollListener(linearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // The offset is the number of items the adapter already holds, so 20 shown items make the
        // next request skip 20. A missing adapter or item list gives 0.
        val skip = fragment.assignmentAdapter?.items?.size ?: 0
        val users: List<User>? = App.getInstance()?.getDatabase()?.userDao()?.getUserList()

        if (fragment.isFilterApplied) {
            fragment.viewModel?.apply {
                // Requires at least one stored user with a tenant id set, because the first user's
                // tenant id scopes the request.
                val userChilds: User? = users?.get(0)
                val userTenantId = userChilds!!.userTenantId!!
                val selectedSchoolClassName = fragment.selectedGroups
                val selectedMediaTypeName = fragment.selectedMediaType
                bundleUploadRepository?.getAssignmentWithFilter(
                    userTenantId, skip,
                    selectedSchoolClassName,selectedMediaTypeName, ArchivedAssignmentsCallback(
                        this
                    )
                )
            }
        } else {
            fragment.viewModel?.apply {
                val userChilds: User? = users?.get(0)
                val userTenantId = userChilds!!.userTenantId!!
                bundleUploadRepository?.getAssignmentsList(
                    userTenantId, skip, ArchivedAssignmentsCallback(
                        this
                    )
                )
            }

        }
    }
}
