/*
 * Posts the response list to assignmentUsers on AssignmentListViewModel; errors reach handleError,
 * and the loading flag is left untouched either way.
 */
package app.viewmodel

import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NotificationUpdateCallback(
    private val viewModel: AssignmentListViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val list = response as MutableList<AssignmentsUser?>
        viewModel.assignmentUsers.postValue(list)
    }

    override fun onError(error: String?) {
        viewModel.handleError(error)
    }
}
