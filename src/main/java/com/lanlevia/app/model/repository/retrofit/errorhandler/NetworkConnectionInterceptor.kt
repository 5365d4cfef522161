/*
 * Acts as an OkHttp interceptor that checks the device's active network before each request and
 * throws NoConnectivityException when none is connected; otherwise it passes the request on down
 * the chain.
 */
package com.lanlevia.app.model.repository.retrofit.errorhandler

import android.content.Context
import android.net.ConnectivityManager

import com.lanlevia.app.model.repository.retrofit.NoConnectivityException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()){
            throw NoConnectivityException()
        }

        // The request is copied through newBuilder without changes, so the chain receives an
        // equivalent request.
        val request = chain.request().newBuilder()
        return chain.proceed(request.build())
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no active network, which counts as disconnected.
        return networkInfo != null && networkInfo.isConnected
    }
}
