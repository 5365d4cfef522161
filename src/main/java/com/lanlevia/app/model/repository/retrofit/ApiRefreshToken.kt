/*
 * Retrofit endpoint that posts a JSON body to the token-refresh route and parses the reply into a
 * TokenModel.
 */
package com.lanlevia.app.model.repository.retrofit

import com.lanlevia.app.model.TokenModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiRefreshToken {
    @Headers("Content-Type:application/json")
    @POST("auth-facade/auth/token-refresh")
    fun refreshToken(@Body body: RequestBody): Call<TokenModel>
}
