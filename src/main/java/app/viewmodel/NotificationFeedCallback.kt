/*
 * Posts the response list to AssignmentListViewModel.assignmentUsers or forwards the error text to
 * handleError; neither path changes the loading flag.
 */
package app.viewmodel

import com.lanlevia.app.model.AssignmentsUser
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class NotificationFeedCallback(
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
