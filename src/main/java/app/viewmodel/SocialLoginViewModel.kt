/*
 * Extends the login flow with a social sign-in. It sends the code, username, user type and access
 * token through loginRepository and publishes the returned TokenModel in tokenResult. Errors go
 * through the inherited handleError.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class SocialLoginViewModel(application: Application) : LoginBaseViewModel(application) {
    @JvmField var tenantRepository: ITenantRepository? = null

    /**
     * Sets loading, then exchanges the social code for a token. Both callbacks clear loading, and
     * a success is published through tokenResult.
     */
    fun socialLogin(code: String, username: String, userType: String?, accessToken: String?) {
        setLoading(true)
        // With no loginRepository nothing is sent, and loading stays set from the line above.
        if (loginRepository != null) {
            loginRepository?.socialToken(code, username, userType, accessToken, object :
                OnCallExecuted<Any?> {
                override fun onError(error: String?) {
                    setLoading(false)
                    handleError(error)
                }

                override fun onResponse(response: Any?) {
                    // The cast throws on a null or non-TokenModel reply, before loading is
                    // cleared.
                    tokenResult.setValue(response as TokenModel)
                    setLoading(false)
                }
            })
        }
    }

    @JvmField val socialLoginResult: MutableLiveData<SocialLoginResponseDto> =
        MutableLiveData<SocialLoginResponseDto>()
    @JvmField val countries: MutableLiveData<List<CountryDto>> = MutableLiveData<List<CountryDto>>()
    @JvmField val tokenResult: MutableLiveData<TokenModel> = MutableLiveData<TokenModel>()
}
