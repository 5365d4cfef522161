package app.viewmodel

import android.app.Application
import com.google.gson.GsonBuilder
import com.lanlevia.app.model.repository.retrofit.ErrorResponse

open class BaseViewModel(application: Application) : p.r.a(application) {

    companion object {
        val EMPTY: BaseViewModel? = null

        /**
         * This lives in the companion, so every view model shares it, unlike the per-instance
         * loading.
         */
        val globalLoading: p.r.q_2<Boolean> = p.r.q_2()

        fun setGlobalLoading(isLoading: Boolean) {
            globalLoading.j(isLoading)
        }
    }

    val loading = p.r.q_2<Boolean?>()
    val error = p.r.q_2<ErrorResponse?>()

    fun setLoading(isLoading: Boolean) {
        loading.j(isLoading)
    }

    fun handleError(err: String) {
        // The error text must be JSON matching ErrorResponse, because malformed text makes Gson
        // throw here.
        val errorModel: ErrorResponse = GsonBuilder().create().fromJson(err, ErrorResponse::class.java)
        postError(errorModel)
    }

    fun postError(model: ErrorResponse) {
        error.j(model)
    }
}
