/*
 * Clears loading and publishes fetched test questions to questions; errors clear loading and go to
 * handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.Question
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import java.util.ArrayList

class TestQuestionsCallback (private val viewModel: TestViewModel) :
    OnCallExecuted<Any> {
    override fun onResponse(response: Any) {
        // The response must be a java.util.ArrayList at runtime, or this cast throws before
        // loading is cleared.
        val list = response as ArrayList<Question>
        viewModel.setLoading(false)
        viewModel.questions.setValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
