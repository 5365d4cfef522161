/*
 * Builds a Retrofit client for one base URL on top of an OkHttpClient that is created once, when
 * the instance is constructed. Public-key pinning for basePattern is added only when both
 * basePattern and pin are non-null. The client also runs a fixed chain of interceptors and has
 * 60-second read and write timeouts. getRetrofitInstance builds a new Retrofit on each call,
 * reusing that client and adding Gson conversion.
 */
package com.lanlevia.app.model.repository.retrofit

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.lanlevia.app.App
import com.lanlevia.app.model.repository.retrofit.errorhandler.NetworkConnectionInterceptor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitInstance(var baseURl: String, var basePattern: String?, pin: String?) {

    /**
     * With level NONE this logging interceptor passes traffic through without logging anything.
     */
    private val interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    private val client: OkHttpClient = run {
        val retrofitClient = OkHttpClient.Builder()
        if (basePattern != null && pin != null) {
            val base = basePattern!!
            retrofitClient.certificatePinner(
                CertificatePinner.Builder()
                    /* Public key pinning */
                    .add(base, pin)
                    .build()
            )
        }

        // App.instance must be set before construction, because its context is read with !! here.
        // Application interceptors run in the order they are added.
        retrofitClient.addInterceptor(NetworkConnectionInterceptor(App.instance!!.applicationContext))
        retrofitClient.addInterceptor(HeaderInterceptor())
        retrofitClient.addInterceptor(TokenRefreshInterceptor())
        retrofitClient.addInterceptor(interceptor)

        retrofitClient.readTimeout(60, TimeUnit.SECONDS)
        retrofitClient.writeTimeout(60, TimeUnit.SECONDS)
        retrofitClient.build()
    }

    fun getRetrofitInstance(): Retrofit {
        val builder = Retrofit.Builder()
        builder
            .baseUrl(baseURl)
            .client(client)
            // Retrofit's own Android default: callbacks run on the main thread (also under Robolectric).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        val gson = Gson()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build()
    }
}
