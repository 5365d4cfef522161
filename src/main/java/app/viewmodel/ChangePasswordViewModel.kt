/*
 * Holds state for a password-change screen: LiveData fields carry per-field validation errors and
 * server, success and status messages for a view to observe, while the nested callback handles the
 * result of the change request. A successful response ends loading, logs the user out of the app
 * and posts "success" to successMessage. A failure ends loading and hands the error text to
 * handleError.
 */
package app.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import app.audio.core.AppUiHelper
import com.lanlevia.app.App
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

class ChangePasswordViewModel(application: Application) :
    LoginBaseViewModel(application) {
    @JvmField var tenantRepository: ITenantRepository? = null
    var password: String? = null
    @JvmField var requestHolder: AppUiHelper = AppUiHelper()
    @JvmField val passwordError: MutableLiveData<String?> = MutableLiveData()
    @JvmField val newPasswordError: MutableLiveData<String?> = MutableLiveData()
    @JvmField val confirmPasswordError: MutableLiveData<String?> = MutableLiveData()
    @JvmField val serverMessage: MutableLiveData<String?> = MutableLiveData()
    val successMessage: MutableLiveData<String?> = MutableLiveData()
    var statusMessage: MutableLiveData<String?> = MutableLiveData()
    val oldPasswordError: MutableLiveData<String?> = MutableLiveData()
    val usernameError: MutableLiveData<String?> = MutableLiveData()
    val emailError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Reading token before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var token: String


    /**
     * Inner, so it can reach this view model's setLoading, handleError and successMessage; the
     * response value of type T is ignored.
     */
    inner class ChangePasswordCallback<T> : OnCallExecuted<T> {

        override fun onResponse(response: T) {
            setLoading(false)
            App.instance?.logout()
            // postValue hands the value to the main thread, so this works from any thread;
            // observers see "success" only after logout has run.
            successMessage.postValue("success")
        }

        override fun onError(error: String?) {
            setLoading(false)
            handleError(error)
        }

    }
}
