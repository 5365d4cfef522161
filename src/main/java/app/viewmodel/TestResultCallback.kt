/*
 * Stores the test result, which may be null, in TestViewModel.testResult after clearing loading;
 * on error it clears loading and passes the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.TestResultDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TestResultCallback(val viewModel: TestViewModel) : OnCallExecuted<TestResultDto?>{
    override fun onResponse(response: TestResultDto?) {
        viewModel.setLoading(false)
        viewModel.testResult.value = response
    }

    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
