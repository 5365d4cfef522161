/*
 * Resends requests that come back with a 401, either after refreshing the tokens or with the
 * tokens already stored. intercept lets each request through first and acts only on a 401,
 * handling one at a time under a class-wide lock. It then either calls proceedRefreshToken, which
 * fetches new tokens through a separate Retrofit client, or calls proceedRequestAfterRefreshToken
 * to resend with the stored access token. The shared App values logoutState and expiresData act as
 * the refresh-in-progress flag and the time of the last refresh mark.
 */
package com.lanlevia.app.model.repository.retrofit

import com.lanlevia.app.App
import com.lanlevia.app.model.TokenModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

class TokenRefreshInterceptor : Interceptor {
    /**
     * Reads the body as UTF-8 text. A null body gives an empty string and a write failure gives a
     * fixed message; neither contains refreshToken, so the body is then left unchanged.
     */
    private fun bodyToString(body: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (body == null) return ""
            body.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }
    }

    /**
     * Encodes the JSON with a JSON media type. The parsed type already names utf-8, so charset
     * stays UTF_8, and the fallback branch only appends a charset when none was parsed.
     */
    private fun getRequestBody(jsonObject: JSONObject): RequestBody {
        val jsonString = jsonObject.toString()
        var mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        var charset = Charsets.UTF_8

        mediaType?.let {
            it.charset()?.let { defined->
                charset = defined
            } ?: run {
                mediaType = it.toString().plus("; charset=utf-8").toMediaTypeOrNull()
            }
        }

        val bytes = jsonString.toByteArray(charset)
        return bytes.toRequestBody(mediaType, 0, bytes.size)
    }

    /**
     * Reapplies the original method with the new body; any other method name, such as GET, is sent
     * as POST.
     */
    private fun getRequestBuilder(
        requestBuilder: Request.Builder,
        requestBody: RequestBody,
        requestMethodType: String
    ): Request.Builder {
        when {
            requestMethodType.equals("post", ignoreCase = true) -> {
                requestBuilder.method("POST", requestBody)
            }
            requestMethodType.equals("put", ignoreCase = true) -> {
                requestBuilder.method("PUT", requestBody)
            }
            requestMethodType.equals("patch", ignoreCase = true) -> {
                requestBuilder.method("PATCH", requestBody)
            }
            requestMethodType.equals("delete", ignoreCase = true) -> {
                requestBuilder.method("DELETE", requestBody)
            }
            else -> {
                requestBuilder.method("POST", requestBody)
            }
        }
        return requestBuilder

    }

    /**
     * Posts the stored refresh token synchronously. On a 200 it saves both tokens, closes the 401
     * response and resends the request. Otherwise it clears the flag, sets expiresData to now and
     * returns the original 401.
     */
    private fun proceedRefreshToken(chain: Interceptor.Chain, request: Request, response: Response): Response {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("refreshToken", App.instance!!.refreshToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val host =
            App.instance?.apiUrl?.drop("https://".length)
                .also { App.instance?.apiHeaderKey = it }
                ?.dropLast("/".length)
                .also { App.instance?.apiHeaderKey = it }
        if (host == null)
            return response
        else {
            val hash: String = App.instance?.sslPinningHash ?: ""
            val retrofitResponse = App.instance?.let { app ->
                RetrofitInstance(app.getApiBaseUrl(), host.ifEmpty {
                    null
                }, hash.ifEmpty {
                    null
                })
                    .getRetrofitInstance()
                    .create(ApiRefreshToken::class.java)
                    .refreshToken(getRequestBody(jsonObject))
                    .execute()
            }
            if (retrofitResponse != null && retrofitResponse.code() == 200) {
                val tokenModel = retrofitResponse.body() as TokenModel
                App.instance?.apply {
                    saveTokens(tokenModel.accessToken!!, tokenModel.refreshToken!!)
                }

                response.close()
                return proceedRequestAfterRefreshToken(chain, request, true)
            } else {
                App.instance?.postLogoutState(false)
                App.instance?.apply { expiresData.value=System.currentTimeMillis()  }
            }

            return response
        }
    }

    /**
     * Resends with the stored access token, and rewrites any body containing refreshToken with the
     * stored refresh token. When refreshed is true, expiresData is set to now, which opens the
     * five-minute window checked in intercept.
     */
    private fun proceedRequestAfterRefreshToken(
        chain: Interceptor.Chain,
        request: Request,
        refreshed: Boolean
    ): Response {
        var requestBuilder = request.newBuilder()
        val jsonObjectString = bodyToString(request.body)
        if (jsonObjectString.contains("refreshToken", false)) {
            val jsonObject = JSONObject(jsonObjectString)
            try {
                jsonObject.put("refreshToken", App.instance?.refreshToken)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody = getRequestBody(jsonObject)
            requestBuilder = getRequestBuilder(requestBuilder, requestBody, request.method)
        }
        requestBuilder.header("Authorization", "Bearer " + App.instance?.accessToken)
        App.instance?.postLogoutState(false)
        if (refreshed)
            App.instance?.apply { expiresData.value=System.currentTimeMillis() }
        return chain.proceed(requestBuilder.build())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        if (response.code == 401) {
            // A 401 from a request whose path has a token-refresh segment is returned as is, so no
            // refresh starts from it.
            if (request.url.pathSegments.contains("token-refresh"))
                return response
            // The lock is on the class object, so across all instances only one thread at a time
            // handles a 401.
            synchronized(TokenRefreshInterceptor::class.java) {
            // Blocks this thread, polling every 1.5 seconds, while logoutState is true.
            while (App.instance?.logoutState?.value == true) {
                runBlocking { delay(1500) }
            }
            val x = System.currentTimeMillis()
            val y: Long = App.instance?.expiresData?.value ?: 0
            val differentTime: Long = x - y
            // toMinutes truncates, so 5 minutes 59 seconds counts as 5. A missing expiresData
            // counts as 0, which makes the difference large enough to refresh.
            val differentTimeInMin = TimeUnit.MILLISECONDS.toMinutes(differentTime)

            // A refresh happens only when the last mark is at least six whole minutes old. The
            // flag is set first and is cleared again if the refresh throws.
            if (differentTimeInMin > 5)// if  differentTimeInMin  more than 5 min
            {
                App.instance?.postLogoutState(true)
                try {
                    return proceedRefreshToken(chain, request, response)
                } catch (e: IOException) {
                    App.instance?.postLogoutState(false)
                    throw e
                }
            } else {
                // Within the window the request is resent without a refresh, after the 401
                // response is closed.
                response.close()
                return proceedRequestAfterRefreshToken(chain, request, false)
            }
            }

        }
        return response
    }

}
