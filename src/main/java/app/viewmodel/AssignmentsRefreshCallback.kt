/*
 * Refreshes the view model's assignments with a newly fetched list after drafts are marked in it;
 * failures only reach handleError, and loading is left alone.
 */
package app.viewmodel

import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class AssignmentsRefreshCallback(private val viewModel: AssignmentViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<Assignments?>
        // Drafts are marked before the list is set, so observers receive it only after marking.
        viewModel.markDraftAssignments(list as ArrayList)
        viewModel.assignments.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.handleError(error)
    }
}
