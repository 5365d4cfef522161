/*
 * Backs login and tenant actions. Its nested callback serves requests that return either a
 * UserTenantDto or a SuccessModel, and it branches on the runtime type of the response. A tenant
 * result is posted to userTenant. A success result logs the app out and posts "success" to
 * statusMessage.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import com.lanlevia.app.App
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.repository.ILoginRepository
import com.lanlevia.app.model.repository.TenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class LoginViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var loginRepository: ILoginRepository? = null
    @JvmField var tenantRepository: TenantRepository? = null
    val statusMessage: MutableLiveData<String?> = MutableLiveData()
    @JvmField val userTenant: MutableLiveData<UserTenantDto> = MutableLiveData()


    inner class LogoutCallback<T> : OnCallExecuted<T> {
        override fun onResponse(response: T) {
            setLoading(false)

            // Any other response type only clears loading, and nothing is posted.
            if (response is UserTenantDto) {
                val changeTenantDto = response
                userTenant.postValue(changeTenantDto)
            } else if (response is SuccessModel) {
                // With no App instance the logout is skipped, but the success status is still
                // posted.
                App.instance?.logout()
                statusMessage.postValue("success")
            }
        }

        override fun onError(error: String?) {
            setLoading(false)
            handleError(error)
        }
    }
}
