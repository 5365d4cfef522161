/*
 * Receives a quiz-result response, clears the view model's loading flag and posts the list; on
 * failure it clears loading and forwards the error text.
 */
package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ArrayResultCallback(
    private val viewModel: QuizResultViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val list = response as ArrayList<*>?
        viewModel.setLoading(false)
        viewModel.quizResults.postValue(list)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
