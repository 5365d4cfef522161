/*
 * Sets a fetched quiz list on the view model's quizzes LiveData through setValue; errors go to
 * handleError without clearing loading.
 */
package app.viewmodel

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class QuizFilterCallback (private val viewModel: AssignmentViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        val list = response as MutableList<Quiz?>
        viewModel.quizzes.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.handleError(error)
    }
}
