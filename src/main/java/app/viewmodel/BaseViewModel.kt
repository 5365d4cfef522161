/*
 * Base for the view models: each instance has its own loading and error LiveData, while the
 * companion's globalLoading is one object shared by all instances. Every setter uses postValue, so
 * any thread may call them.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanlevia.app.model.repository.retrofit.ErrorResponse

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        val EMPTY: BaseViewModel? = null

        @JvmField
        val globalLoading: MutableLiveData<Boolean> = MutableLiveData()

        @JvmStatic
        fun setGlobalLoading(isLoading: Boolean) {
            globalLoading.postValue(isLoading)
        }
    }

    @JvmField
    val loading = MutableLiveData<Boolean?>()
    @JvmField
    val error = MutableLiveData<ErrorResponse?>()

    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    fun handleError(message: String?) {
        // Gson returns null for a null message, which posts a null error; text that is not valid
        // JSON makes fromJson throw.
        val errorModel: ErrorResponse? = GsonBuilder().create().fromJson(message, ErrorResponse::class.java)
        postError(errorModel)
    }

    fun postError(model: ErrorResponse?) {
        error.postValue(model)
    }
}
