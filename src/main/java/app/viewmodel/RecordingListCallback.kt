package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

/**
 * Publishes the quiz list to the view model. Errors go to its shared error handling.
 */
class RecordingListCallback(val viewModel: AssignmentViewModel) :
    OnCallExecuted<List<QuizDto>> {
    override fun onResponse(response: List<QuizDto>) {
        viewModel.quizzes.value = response
    }

    override fun onError(message: String?) {
        viewModel.handleError(message = message)
    }

}
