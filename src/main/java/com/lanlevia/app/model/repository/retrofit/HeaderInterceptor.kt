package com.lanlevia.app.model.repository.retrofit

import android.text.TextUtils
import com.lanlevia.app.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the JSON content type to every request and, when an access token is set,
 * a bearer Authorization header.
 */
class HeaderInterceptor : Interceptor {
    /**
     * Content-Type is added on every request, and Authorization only when accessToken is
     * non-empty. The token is read again after the check, so the !! calls rely on it still being
     * set by then.
     */
    override fun intercept(chain: Interceptor.Chain): Response = if (TextUtils.isEmpty(App.instance?.accessToken)) {
        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .build()
        chain.proceed(request)
    } else {
        val original = chain.request()
        val request = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${App.instance!!.accessToken!!}")
            .build()
        chain.proceed(request)
    }
}
