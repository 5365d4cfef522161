/*
 * Any successful response, whatever its content, posts true to markedRead and clears loading;
 * errors clear loading and reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SuccessFlagCallback(
    private val viewModel: NotificationViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        viewModel.markedRead.postValue(true)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
