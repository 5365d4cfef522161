package app.viewmodel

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

class TenantLoginViewModel(application: Application) : BaseViewModel(application) {
    var tenantRepository: ITenantRepository? = null
    var loginRepository: ILoginRepository? = null
    var context: Context? = null

    val institutes: p.r.q_2<MutableList<InstituteDto?>?> = p.r.q_2<MutableList<InstituteDto?>?>()
    val region: p.r.q_2<RegionDto?> = p.r.q_2<RegionDto?>()
    var selectedCode: p.r.q_2<String?> = p.r.q_2<String?>()
    val progressVisible: p.r.q_2<Boolean?> = p.r.q_2<Boolean?>()
    val userName: p.r.q_2<String?> = p.r.q_2<String?>()

    val maintenanceRequired: p.r.q_2<Boolean?> = p.r.q_2<Boolean?>()
    val errorMessage: p.r.q_2<String?> = p.r.q_2<String?>()
    val loginSuccess: p.r.q_2<Boolean?> = p.r.q_2<Boolean?>()

    val emailError: p.r.q_2<String?> = p.r.q_2<String?>()
    val tokenError: p.r.q_2<String?> = p.r.q_2<String?>()

    val eventSource = AppUiHelper()

    /**
     * Only a SuccessModel response is acted on; any other type is ignored and leaves loading
     * unchanged.
     */
    inner class LoginCallback<T> : OnCallExecuted<T?> {

        override fun onResponse(response: T?) {
            when (response) {
                is SuccessModel -> {
                    setLoading(false)
                    val showSuccess = response.success
                    // A null userName value is saved as the text "null", because toString is
                    // called on a nullable value.
                    SharedPrefsHelper.getInstance(App.instance!!.applicationContext)!!
                        .save("LoggedUserName", userName.d().toString())
                    loginSuccess.j(showSuccess)
                }
            }
        }

        override fun onError(error: String) {
            setLoading(false)
            // The error body is parsed first so its statusCode can route it before the usual error
            // handling.
            val json = v.b.b(error)

            // A body without an "error" key goes straight to handleError.
            if (json.c_4.containsKey("error")) {
                val code = json.f("error").a("statusCode")
                // Codes 503 and 405 both set maintenanceRequired instead of posting an
                // ErrorResponse, and every other code falls through to handleError.
                when (code) {
                    503 -> maintenanceRequired.j(true)
                    405 -> maintenanceRequired.j(true)
                    else -> handleError(error)
                }
            } else {
                handleError(error)
            }

        }
    }
}
