/*
 * Puts the fetched country list into SocialLoginViewModel.countries and then clears loading; on
 * failure it clears loading and sends the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class OwnedListCallback(val viewModel: SocialLoginViewModel) :
    OnCallExecuted<List<CountryDto>> {
    override fun onResponse(response: List<CountryDto>) {
        viewModel.countries.value = (response)
        viewModel.setLoading(false)
    }

    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
