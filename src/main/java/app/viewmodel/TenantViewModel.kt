/*
 * Holds a tenant user's profile fields and matching per-field error messages as LiveData exposed
 * as Java fields, plus helpers for comparing edited text. Repository calls take StatusCallback,
 * which clears loading and, only for a StatusCodeModel response, raises global loading and
 * publishes statusCode. ClearStatusCallback later empties statusCode. tenantRepository and
 * userTenant start null and are set by callers.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.audio.core.AppUiHelper
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.repository.ITenantRepository
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.StatusCodeModel

class TenantViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val statusCode: MutableLiveData<StatusCodeModel?> = MutableLiveData<StatusCodeModel?>()
    @JvmField val firstName: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val lastName: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val email: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val phone: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val instrument: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val genre: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val photoUrl: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val username: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val firstNameError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val lastNameError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val instrumentError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val genreError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val usernameError: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val usernameChanged: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    @JvmField var busy: Boolean = false
    @JvmField var userTenant: UserTenantDto? = null
    @JvmField var tenantRepository: ITenantRepository? = null

    private val helper = AppUiHelper()

    /**
     * Returns s with leading and trailing whitespace removed, or an empty string when s is null;
     * for example "  Ann " gives "Ann". The inner return exits the function straight from the let
     * block.
     */
    fun trimOrEmpty(s: String?): String {
        return s?.trim()?.let { return it } ?: ""
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so differs(null, "") is false and differs("a",
     * null) is true. When both have text, plain equality decides, so "a" against "a " counts as
     * different.
     */
    fun differs(a: String?, b: String?): Boolean {
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) return false
        if (!TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) return true
        if (TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) return true
        return a != b
    }

    /**
     * Generic over the response type so that one callback fits any repository call; responses that
     * aren't StatusCodeModel only clear loading.
     */
    inner class StatusCallback<T> : OnCallExecuted<T> {
        override fun onResponse(response: T) {
            this@TenantViewModel.setLoading(false)
            if (response is StatusCodeModel) {
                BaseViewModel.setGlobalLoading(true)
                statusCode.setValue(response)
            }
        }

        override fun onError(message: String?) {
            this@TenantViewModel.setLoading(false)
            this@TenantViewModel.handleError(message)
        }
    }

}
