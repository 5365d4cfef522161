/*
 * Implements the sign-in and account calls by building each request and passing the resulting
 * call, with the caller's callback, to a new RestCall's executeCall. Most methods assemble a
 * JSONObject, wrap it with getRequestBody and call restClient; the institute and region lookups
 * use restClientSuperAdmin instead. Each client is forced with !!, so a null client throws
 * NullPointerException at call time. updateRestClient replaces only restClient, with whatever
 * App.instance holds at that moment.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.App
import com.lanlevia.app.model.ChangePasswordModel
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestCall

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LoginRepository : BaseRepository(), ILoginRepository
{
    override fun login(
            userName: String, password: String, tenantId: String, executed: OnCallExecuted<TokenModel>
                      )
    {
        // Each JSON block catches JSONException and only prints the trace, so the request is still
        // sent with whatever keys were added before the failure.
        val body = JSONObject()
        try
        {
            // This body uses camelCase clientId and clientSecret, whereas fbLogin and googleLogin
            // send client_id and client_secret.
            body.put("clientId", "mobileapp")
            body.put("clientSecret", "YOUR_CLIENT_SECRET")
            body.put("username", userName)
            body.put("password", password)
            body.put("tenantId", tenantId)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        // restClient!! throws if no client is set, for example after updateRestClient ran while
        // App.instance was null.
        val call = restClient!!.login(getRequestBody(body))
        // A new RestCall is created for each request, typed with the result the callback expects.
        RestCall<TokenModel>().executeCall(executed, call)
    }

    override fun fbLogin(token: String, executed: OnCallExecuted<SocialLoginResponseDto>)
    {
        val body = JSONObject()
        try
        {
            // Same body as googleLogin; only the restClient method differs.
            body.put("client_id", "mobileapp")
            body.put("client_secret", "YOUR_CLIENT_SECRET")
            body.put("token", token)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.fbLogin(getRequestBody(body))
        RestCall<SocialLoginResponseDto>().executeCall(executed, call)
    }

    override fun googleLogin(
            token: String, executed: OnCallExecuted<SocialLoginResponseDto>
                            )
    {
        val body = JSONObject()
        try
        {
            body.put("client_id", "mobileapp")
            body.put("client_secret", "YOUR_CLIENT_SECRET")
            body.put("token", token)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.googleLogin(getRequestBody(body))
        RestCall<SocialLoginResponseDto>().executeCall(executed, call)
    }

    override fun refreshToken(refreshToken: String, executed: OnCallExecuted<TokenModel>)
    {
        val body = JSONObject()
        try
        {
            // Same single-key body as logout; only the endpoint differs.
            body.put("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.refreshToken(getRequestBody(body))
        RestCall<TokenModel>().executeCall(executed, call)
    }

    override fun getInstitutes(
            executed: OnCallExecuted<List<InstituteDto>>, searchText: String
                              )
    {
        // Builds a filter that is passed as a string instead of through getRequestBody. For
        // searchText "abc" it holds where.name.ilike = "%abc%" and order ["createdOn DESC"]; an
        // empty searchText gives "%%".
        val queryObject = JSONObject()
        val where = JSONObject()
        val operation = JSONObject()
        val order = JSONArray()
        try
        {
            operation.put("ilike", "%" + searchText + "%")
            where.put("name", operation)
            order.put("createdOn DESC")
            queryObject.put("where", where)
            queryObject.put("order", order)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        // Uses restClientSuperAdmin, which updateRestClient does not refresh.
        val call = restClientSuperAdmin!!.getInstitutes(queryObject.toString())
        RestCall<List<InstituteDto>>().executeCall(executed, call)
    }

    override fun changePassword(
            refreshToken: String,
            username: String,
            oldPassword: String,
            password: String,
            executed: OnCallExecuted<ChangePasswordModel>
                               )
    {
        val body = JSONObject()
        try
        {
            body.put("username", username)
            body.put("oldPassword", oldPassword)
            body.put("password", password)
            body.put("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.changePassword(getRequestBody(body))
        RestCall<ChangePasswordModel>().executeCall(executed, call)
    }

    override fun socialToken(
            code: String,
            username: String,
            countryCode: String?,
            email: String?,
            executed: OnCallExecuted<TokenModel>
                            )
    {
        // Sends clientId but no secret, unlike login, fbLogin and googleLogin.
        val body = JSONObject()
        try
        {
            body.put("code", code)

            //Currently it is giving constant
            body.put("clientId", "mobileapp")
            body.put("username", username)
            // A null countryCode or email is left out of the body entirely.
            if (countryCode != null)
            {
                body.put("countryCode", countryCode)
            }
            if (email != null)
            {
                body.put("email", email)
            }

        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.socialToken( getRequestBody(body))
        RestCall<TokenModel>().executeCall(executed, call)
    }

    override fun me(executed: OnCallExecuted<User>)
    {
        // Takes no arguments and builds no body, so there is no JSON step here.
        val call = restClient!!.me()
        RestCall<User>().executeCall(executed, call)
    }

    override fun logout(refreshToken: String, executed: OnCallExecuted<SuccessModel>)
    {
        val body = JSONObject()
        try
        {
            body.put("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.logout(getRequestBody(body))
        RestCall<SuccessModel>().executeCall(executed, call)
    }

    override fun getRegion(regionId: String, executed: OnCallExecuted<RegionDto>)
    {
        // Passes regionId straight to restClientSuperAdmin, with no JSON wrapping.
        val call = restClientSuperAdmin!!.getRegion(regionId)
        RestCall<RegionDto>().executeCall(executed, call)
    }

    override fun updateRestClient()
    {
        // Because of ?., a null App.instance sets restClient to null, and the next method that
        // forces restClient!! throws.
        restClient = App.instance?.restClient
    }
}
