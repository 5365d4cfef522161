/*
 * Posts the institute list to TenantLoginViewModel.institutes and clears loading; errors clear
 * loading and go to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class InstituteListCallback(
    private val viewModel: TenantLoginViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        // Non-nullable cast: a null response throws before posting, leaving loading set.
        val list = response as MutableList<InstituteDto?>
        viewModel.institutes.postValue(list)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
