/*
 * Publishes the social login response to SocialLoginViewModel.socialLoginResult after clearing
 * loading; on failure it clears loading and passes the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SocialLoginCallback(val viewModel: SocialLoginViewModel) :
    OnCallExecuted<SocialLoginResponseDto> {
    override fun onResponse(response: SocialLoginResponseDto) {
        viewModel.setLoading(false)
        viewModel.socialLoginResult.value = response
    }

    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
