/*
 * Publishes the token model to SocialLoginViewModel.tokenResult and then clears loading; on
 * failure it clears loading and hands the message to handleError.
 */
package app.viewmodel

import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class TokenCallback(val viewModel: SocialLoginViewModel) : OnCallExecuted<TokenModel>{
    override fun onResponse(response: TokenModel) {
        viewModel.tokenResult.value = response
        viewModel.setLoading(false)
    }


    override fun onError(message: String?) {
        viewModel.setLoading(false)
        viewModel.handleError(message = message)
    }

}
