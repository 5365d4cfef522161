/*
 * Posts the region response to TenantLoginViewModel.region and clears loading; a null response
 * posts null. Errors clear loading and reach handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class RegionCallback(
    private val viewModel: TenantLoginViewModel
) : OnCallExecuted<Any?> {

    override fun onResponse(response: Any?) {
        val r = response as RegionDto?
        viewModel.region.postValue(r)
        viewModel.setLoading(false)
    }

    override fun onError(error: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
