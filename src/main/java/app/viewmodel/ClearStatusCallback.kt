/*
 * Completes a status-clearing call for TenantViewModel: success clears local loading, raises the
 * shared global loading flag and empties statusCode, while failure clears loading and reports the
 * message.
 */
package app.viewmodel

import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ClearStatusCallback(val viewModel: TenantViewModel) : OnCallExecuted<Any>{
    override fun onResponse(response: Any) {
        viewModel.setLoading(false)
        BaseViewModel.setGlobalLoading(true)
        viewModel.statusCode.value = null
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message)
    }
}
