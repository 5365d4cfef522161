/*
 * Backs tenant login: InstituteListCallback and RegionCallback fill institutes and region, and
 * LoginCallback handles the login result. A SuccessModel response saves the entered user name and
 * posts its success flag to loginSuccess. Failures are split by the status code inside the error
 * JSON: codes 503 and 405 set maintenanceRequired, and anything else goes to the inherited error
 * LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import android.content.Context
import app.audio.core.AppUiHelper
import com.lanlevia.app.App
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.repository.ILoginRepository
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.utils.SharedPrefsHelper
import org.json.JSONObject

class TenantLoginViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var tenantRepository: ITenantRepository? = null
    @JvmField var loginRepository: ILoginRepository? = null
    @JvmField var context: Context? = null

    val institutes: MutableLiveData<MutableList<InstituteDto?>?> = MutableLiveData<MutableList<InstituteDto?>?>()
    val region: MutableLiveData<RegionDto?> = MutableLiveData<RegionDto?>()
    @JvmField var selectedCode: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val progressVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    @JvmField val userName: MutableLiveData<String?> = MutableLiveData<String?>()

    val maintenanceRequired: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    @JvmField val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    val loginSuccess: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    @JvmField val emailError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val tokenError: MutableLiveData<String?> = MutableLiveData<String?>()

    @JvmField val eventSource = AppUiHelper()

    inner class LoginCallback<T> : OnCallExecuted<T?> {

        override fun onResponse(response: T?) {
            // Any other response type, including null, matches no branch and leaves loading as it
            // was.
            when (response) {
                is SuccessModel -> {
                    setLoading(false)
                    val showSuccess = response.success
                    SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
                        .save("LoggedUserName", userName.value.toString())
                    loginSuccess.postValue(showSuccess)
                }
            }
        }

        override fun onError(error: String?) {
            setLoading(false)
            // error must be JSON text; otherwise this constructor throws before any LiveData is
            // posted.
            val json = JSONObject(error)

            if (json.has("error")) {
                // Example: {"error":{"statusCode":503}}, or 405, sets maintenanceRequired to true,
                // while statusCode 400 sends the whole body to handleError. A missing statusCode
                // makes getInt throw.
                val code = json.getJSONObject("error").getInt("statusCode")
                when (code) {
                    503 -> maintenanceRequired.postValue(true)
                    405 -> maintenanceRequired.postValue(true)
                    else -> handleError(error)
                }
            } else {
                // A body with no "error" key, such as {"message":"x"}, is parsed as a whole into
                // an ErrorResponse.
                handleError(error)
            }

        }
    }
}
