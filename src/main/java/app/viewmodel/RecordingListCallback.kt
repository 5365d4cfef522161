/*
 * Publishes fetched quizzes to AssignmentViewModel.quizzes as a new mutable list of nullable Quiz;
 * errors go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class RecordingListCallback(val viewModel: AssignmentViewModel) :
    OnCallExecuted<List<Quiz>> {
    override fun onResponse(response: List<Quiz>) {
        viewModel.quizzes.value = response.toMutableList<Quiz?>()
    }

    override fun onError(message: String?) {
        viewModel.handleError(message = message)
    }

}
