package com.lanlevia.app.model.repository

import c.c.b.a.a

import com.lanlevia.app.App
import com.lanlevia.app.model.ChangePasswordModel
import com.lanlevia.app.model.InstituteDto
import com.lanlevia.app.model.RegionDto
import com.lanlevia.app.model.SocialLoginResponseDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.TokenModel
import com.lanlevia.app.model.database.entity.User
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted

import org.json.JSONException

import v.b.b

/**
 * Every call goes through restClient or restClientSuperAdmin with !!, so it throws
 * NullPointerException if that client is null, for example after updateRestClient found no
 * App.instance.
 */
class LoginRepository : BaseRepository(), ILoginRepository
{
    override fun login(
            userName: String, password: String, tenantId: String, executed: OnCallExecuted<TokenModel>
                      )
    {
        val body = b()
        // A JSONException here is only printed. The request is still sent with whatever fields
        // were written before it.
        try
        {
            // login spells the keys clientId and clientSecret, while fbLogin and googleLogin use
            // client_id and client_secret, so copy keys from the matching method.
            body.w("clientId", "mobileapp")
            body.w("clientSecret", "YOUR_CLIENT_SECRET")
            body.w("username", userName)
            body.w("password", password)
            body.w("tenantId", tenantId)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.login(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun fbLogin(token: String, executed: OnCallExecuted<SocialLoginResponseDto>)
    {
        val body = b()
        try
        {
            body.w("client_id", "mobileapp")
            body.w("client_secret", "YOUR_CLIENT_SECRET")
            body.w("token", token)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.fbLogin(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun googleLogin(
            token: String, executed: OnCallExecuted<SocialLoginResponseDto>
                            )
    {
        val body = b()
        try
        {
            body.w("client_id", "mobileapp")
            body.w("client_secret", "YOUR_CLIENT_SECRET")
            body.w("token", token)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.googleLogin(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun refreshToken(refreshToken: String, executed: OnCallExecuted<TokenModel>)
    {
        val body = b()
        try
        {
            body.w("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.refreshToken(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun getInstitutes(
            executed: OnCallExecuted<List<InstituteDto>>, searchText: String
                              )
    {
        val queryObject = b()
        val where = b()
        val operation = b()
        val order = v.b.a()
        try
        {
            // Puts % on both sides, so "abc" becomes "%abc%" and matches names that contain the
            // text anywhere.
            operation.w("ilike", "%" + searchText + "%")
            where.w("name", operation)
            // Newest institutes first.
            order.p("createdOn DESC")
            queryObject.w("where", where)
            queryObject.w("order", order)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        // The filter is passed as its string form rather than as a request body, and it goes to
        // the super admin client.
        val call = restClientSuperAdmin!!.getInstitutes(queryObject.toString())
        a.b0(call, executed, call)
    }

    override fun changePassword(
            refreshToken: String,
            username: String,
            oldPassword: String,
            password: String,
            executed: OnCallExecuted<ChangePasswordModel>
                               )
    {
        val body = b()
        try
        {
            body.w("username", username)
            body.w("oldPassword", oldPassword)
            body.w("password", password)
            body.w("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.changePassword(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun socialToken(
            code: String,
            username: String,
            countryCode: String?,
            email: String?,
            executed: OnCallExecuted<TokenModel>
                            )
    {
        val body = b()
        try
        {
            body.w("code", code)

            //Currently it is giving constant
            body.w("clientId", "mobileapp")
            body.w("username", username)
            // A null countryCode or email leaves the key out entirely instead of sending it as
            // null.
            if (countryCode != null)
            {
                body.w("countryCode", countryCode)
            }
            if (email != null)
            {
                body.w("email", email)
            }

        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.socialToken( getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun me(executed: OnCallExecuted<User>)
    {
        // No request body is sent.
        val call = restClient!!.me()
        a.b0(call, executed, call)
    }

    override fun logout(refreshToken: String, executed: OnCallExecuted<SuccessModel>)
    {
        val body = b()
        try
        {
            body.w("refreshToken", refreshToken)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
        val call = restClient!!.logout(getRequestBody(body))
        a.b0(call, executed, call)
    }

    override fun getRegion(regionId: String, executed: OnCallExecuted<RegionDto>)
    {
        // Uses the super admin client, like getInstitutes.
        val call = restClientSuperAdmin!!.getRegion(regionId)
        a.b0(call, executed, call)
    }

    override fun updateRestClient()
    {
        // The safe call leaves restClient null when App.instance is null, and the next request
        // then fails at restClient!!.
        restClient = App.instance?.restClient
    }
}
