/*
 * Issues the REST requests for app versions, countries, user profile, groups, feeds, password
 * reset and notifications. Each method builds a JSON filter string or JSON body, asks the rest
 * client for a call, and passes that call with the caller's callback to RestCall.executeCall.
 * restClient must be non-null before any method runs, since each asserts it with !!;
 * updateRestClient loads it from the App instance. Only verifyResetPasswordLink goes through
 * restClientSuperAdmin instead.
 */
package com.lanlevia.app.model.repository

import com.lanlevia.app.App
import com.lanlevia.app.model.AppVersionDTO
import com.lanlevia.app.model.CountryDto
import com.lanlevia.app.model.FeedDto
import com.lanlevia.app.model.GroupDto
import com.lanlevia.app.model.NotificationCountDto
import com.lanlevia.app.model.NotificationDetailDto
import com.lanlevia.app.model.SuccessModel
import com.lanlevia.app.model.UpdateProfileData
import com.lanlevia.app.model.UserTenantDto
import com.lanlevia.app.model.repository.retrofit.OnCallExecuted
import com.lanlevia.app.model.repository.retrofit.RestCall
import com.lanlevia.app.model.repository.retrofit.StatusCodeModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TenantRepository : BaseRepository(), ITenantRepository {
    /**
     * If App.instance is null, restClient becomes null and any later request throws
     * NullPointerException at its !!.
     */
    override fun updateRestClient() {
        restClient = App.instance?.getRestClient()
    }

    override fun getAppVersion(data: OnCallExecuted<List<AppVersionDTO>>) {
        val query: JSONObject = JSONObject()
        try {
            val where: JSONObject = JSONObject()
            where.put("os", 1)
            query.put("where", where)
        } catch (e: JSONException) {
            // put with string keys and plain values does not normally throw. If it did, the trace
            // is printed and the partially built query is still sent; every catch below works the
            // same way.
            e.printStackTrace()
        }
        val call = restClient!!.getAppVersion(query.toString())
        RestCall<List<AppVersionDTO>>().executeCall(data, call)
    }

    override fun countries(data: OnCallExecuted<List<CountryDto>>) {
        val call = restClient!!.countries()
        RestCall<List<CountryDto>>().executeCall(data, call)
    }

    override fun getTenant(
        tenantId: String,
        userId: String,
        executed: OnCallExecuted<UserTenantDto>?
    ) {
        val call = restClient!!.getTenant(tenantId, userId)
        RestCall<UserTenantDto>().executeCall(executed, call)
    }

    /**
     * Pages groups ten at a time, newest first. offset is a row count, so the third page passes
     * offset 20 and sends order ["createdOn DESC"], limit 10, offset 20 and where groupType 0.
     */
    override fun getGroups(studentId: String, offset: Int, executed: OnCallExecuted<List<GroupDto>>?) {
        val query: JSONObject = JSONObject()
        try {
            val orderBy: JSONArray = JSONArray()
            orderBy.put("createdOn DESC")
            query.put("order", orderBy)
            query.put("limit", 10)
            query.put("offset", offset)
            val where: JSONObject = JSONObject()
            where.put("groupType", 0)
            query.put("where", where)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A second JSON string, also groupType 0, goes to the groups call as a separate argument
        // alongside the query.
        val tenantGroups = JSONObject()
        val groupType = 0
        tenantGroups.put("groupType", groupType)
        val call = restClient!!.groups(studentId, query.toString(), tenantGroups.toString())
        RestCall<List<GroupDto>>().executeCall(executed, call)
    }

    /**
     * Uses the same where clause and ordering as getGroups but no limit or offset, so it asks for
     * the whole list in one call.
     */
    override fun getAllGroups(studentId: String, executed: OnCallExecuted<List<GroupDto>>?) {
        val query: JSONObject = JSONObject()
        try {
            val `where` = JSONObject()
            `where`.put("groupType", 0)
            query.put("where", `where`)
            val order = JSONArray()
            order.put("createdOn DESC")
            query.put("order", order)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val tenantGroups = JSONObject()
        tenantGroups.put("groupType", 0)
        val call = restClient!!.groups(studentId, query.toString(), tenantGroups.toString())
        RestCall<List<GroupDto>>().executeCall(executed, call)
    }

    /**
     * Feeds page ten at a time, newest first, the same way as getGroups.
     */
    override fun getFeeds(
        studentId: String,
        offset: Int,
        httpCode: List<String?>?,
        executed: OnCallExecuted<List<FeedDto>>?
    ) {
        val query = JSONObject()
        try {
            val ordering = JSONArray()
            ordering.put("createdOn DESC")
            query.put("order", ordering)
            query.put("limit", 10)
            query.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var filter: JSONObject? = null
        // With a non-empty id list the extra filter becomes {"id":{"inq":[...]}}; for example,
        // ["a","b"] gives {"id":{"inq":["a","b"]}}. With null or empty input, filters stays null
        // and is passed as null to the feed call.
        if (httpCode != null && httpCode.size > 0) {
            try {
                val idArray = JSONArray()
                for (intCode in httpCode) {
                    idArray.put(intCode)
                }
                val inArray = JSONObject()
                inArray.put("inq", idArray)
                filter = JSONObject()
                filter.put("id", inArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val filters = filter?.toString()
        val call = restClient!!.feed(studentId, query.toString(), filters)
        RestCall<List<FeedDto>>().executeCall(executed, call)
    }

    /**
     * Uses the same paging query as getFeeds, with no id filter.
     */
    override fun splUserFeeds(offset: Int, executed: OnCallExecuted<List<FeedDto>>?) {
        val query = JSONObject()
        try {
            val ordering = JSONArray()
            ordering.put("createdOn DESC")
            query.put("order", ordering)
            query.put("limit", 10)
            query.put("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.splUserFeeds(query.toString())
        RestCall<List<FeedDto>>().executeCall(executed, call)
    }

    override fun updateTenant(
        tenantId: String,
        userId: String,
        updateProfileData: UpdateProfileData,
        executed: OnCallExecuted<StatusCodeModel>?
    ) {
        val jsonObject = JSONObject()
        try {
            // Only non-null fields go into the body, so a field left null is omitted rather than
            // sent as null. With all five null, the body is {}.
            if (updateProfileData.firstName != null) jsonObject.put("firstName", updateProfileData.firstName)
            if (updateProfileData.lastName != null) jsonObject.put("lastName", updateProfileData.lastName)
            if (updateProfileData.instrument != null) jsonObject.put("instrument", updateProfileData.instrument)
            if (updateProfileData.genre != null) jsonObject.put("genre", updateProfileData.genre)
            if (updateProfileData.username != null) jsonObject.put("username", updateProfileData.username)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.updateTenant(tenantId, userId, getRequestBody(jsonObject))
        RestCall<StatusCodeModel>().executeCall(executed, call)
    }

    override fun resetPassword(token: String, password: String, executed: OnCallExecuted<Void?>?) {
        val data = JSONObject()
        try {
            // The body carries client_id, client_secret, the new password and the reset token.
            data.put("client_id", "mobileapp")
            data.put("client_secret", "YOUR_CLIENT_SECRET")
            data.put("password", password)
            data.put("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.resetPassword(getRequestBody(data))
        RestCall<Void>().executeCall(executed, call)
    }

    override fun verifyResetPasswordLink(
        token: String,
        data: OnCallExecuted<SuccessModel?>
    ) {
        val body = JSONObject()
        try {
            body.put("client_id", "mobileapp")
            body.put("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This request goes through restClientSuperAdmin, and its body has only client_id and
        // token, with no client_secret.
        val call = restClientSuperAdmin!!.verifyResetPasswordLink(getRequestBody(body))
        RestCall<SuccessModel>().executeCall(data, call)
    }

    override fun forgetPassword(userName: String, tenantId: String, executed: OnCallExecuted<SuccessModel?>?) {
        val data = JSONObject()
        try {
            // Sends username and tenantId with the same client credentials as resetPassword.
            data.put("client_id", "mobileapp")
            data.put("client_secret", "YOUR_CLIENT_SECRET")
            data.put("username", userName)
            data.put("tenantId", tenantId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.forgetPassword(getRequestBody(data))
        RestCall<SuccessModel>().executeCall(executed, call)
    }

    override fun deleteUserPhoto(
        tenantId: String,
        userId: String,
        executed: OnCallExecuted<Any?>?
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("photoUrl", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.deleteUserPhoto(tenantId, userId, getRequestBody(jsonObject))
        RestCall<Any>().executeCall(executed, call)
    }

    override fun notificationAccess(
        userId: String,
        userTenantId: String,
        pubnubToken: String,
        mAccessDurationMillis: Long,
        executed: OnCallExecuted<SuccessModel?>?
    ) {
        // Builds
        // {"receiver":{"to":[{"id":"user_<userId>","type":0},{"id":"user_<userTenantId>","type":0}]},"type":0,"options":{"ttl":mAccessDurationMillis}}.
        // For userId u1 and userTenantId t1, the ids are user_u1 and user_t1.
        val jsonObject = JSONObject()
        try {
            val to = JSONArray()
            var jsonObject1 = JSONObject()
            //userId
            jsonObject1.put("id", "user_$userId")
            jsonObject1.put("type", 0)
            to.put(jsonObject1)
            //userTenantId
            jsonObject1 = JSONObject()
            jsonObject1.put("id", "user_$userTenantId")
            jsonObject1.put("type", 0)
            to.put(jsonObject1)
            val jsonObject2 = JSONObject()
            jsonObject2.put("to", to)
            jsonObject1 = JSONObject()
            jsonObject1.put("ttl", mAccessDurationMillis)
            jsonObject.put("receiver", jsonObject2)
            jsonObject.put("type", 0)
            jsonObject.put("options", jsonObject1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // pubnubToken travels as a separate call argument, not inside the body.
        val call = restClient!!.notificationAccess(pubnubToken, userId, getRequestBody(jsonObject))
        RestCall<SuccessModel>().executeCall(executed, call)
    }

    override fun notificationListing(
        offset: Int,
        executed: OnCallExecuted<List<NotificationDetailDto>?>?
    ) {
        // The paging query comes from getPageQuery rather than being built here.
        val query = getPageQuery(offset)
        val call = restClient!!.notificationListing(query.toString())
        RestCall<List<NotificationDetailDto>>().executeCall(executed, call)
    }

    override fun notificationCount(data: OnCallExecuted<NotificationCountDto?>) {
        val query = JSONObject()
        try {
            // The only filter sent is isRead set to false.
            query.put("isRead", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.notificationCount(query.toString())
        RestCall<NotificationCountDto>().executeCall(data, call)
    }

    override fun notificationRead(id: String, data: OnCallExecuted<Any?>) {
        // No body is sent; only the notification id is passed to the call.
        val call = restClient!!.notificationRead(id)
        RestCall<Any>().executeCall(data, call)
    }

    override fun notificationAllRead(data: OnCallExecuted<Any?>) {
        val call = restClient!!.notificationAllRead()
        RestCall<Any>().executeCall(data, call)
    }
}
