/*
 * Replaces the view model's quizzes with a refreshed list; errors reach handleError, and loading
 * is left untouched on both paths.
 */
package app.viewmodel

import com.lanlevia.app.model.Quiz
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class QuizzesRefreshCallback (private val viewModel: AssignmentViewModel) :
    OnCallExecuted<Any> {
    override fun onError(error: String?) {
        viewModel.handleError(error)
    }

    override fun onResponse(response: Any) {
        // The response must be a java.util.ArrayList at runtime, or this cast throws.
        val list = response as ArrayList<Quiz?>
        viewModel.quizzes.setValue(list)
    }
}
