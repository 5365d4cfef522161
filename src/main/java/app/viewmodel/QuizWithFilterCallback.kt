/*
 * Sets fetched quizzes on archivedQuizzes. The success path leaves loading untouched, while the
 * error path clears loading before calling handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class QuizWithFilterCallback(private val viewModel: AssignmentViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as MutableList<Quiz?>
        viewModel.archivedQuizzes.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
