/*
 * Takes the assignment list a repository call returns, has the view model mark drafts in it, then
 * publishes it as pendingAssignments; errors clear loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class ArchivedAssignmentsCallback (private val viewModel: AssignmentViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as List<Assignments?>
        // The response must be a java.util.ArrayList at runtime, or this cast throws
        // ClassCastException before anything is published.
        viewModel.markDraftAssignments(list as ArrayList)
        viewModel.pendingAssignments.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
