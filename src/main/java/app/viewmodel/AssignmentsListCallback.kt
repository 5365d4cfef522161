/*
 * Delivers a fetched assignment list to the view model: drafts are marked first, then the same
 * list is set on assignments; errors go to handleError without touching loading.
 */
package app.viewmodel

import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class AssignmentsListCallback (private val viewModel: AssignmentViewModel) : OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as ArrayList<Assignments?>
        viewModel.markDraftAssignments(list)
        // setValue must run on the main thread, so onResponse is expected to be invoked there.
        viewModel.assignments.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.handleError(error)
    }
}
