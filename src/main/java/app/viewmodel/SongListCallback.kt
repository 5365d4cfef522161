/*
 * Publishes a fetched assignment list as assignments after drafts are marked in it; errors reach
 * handleError, and loading stays untouched.
 */
package app.viewmodel

import com.lanlevia.app.model.Assignments
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class SongListCallback(private val viewModel: AssignmentViewModel) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        val list = response as List<Assignments?>
        // The response must be a java.util.ArrayList at runtime, or this cast throws
        // ClassCastException.
        viewModel.markDraftAssignments(list as ArrayList)
        viewModel.assignments.setValue(list)
    }
}
