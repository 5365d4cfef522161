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

import org.json.JSONException

import v.b.a
import v.b.b

class TenantRepository : BaseRepository(), ITenantRepository {
    /**
     * Re-reads restClient from the App instance. Every call below dereferences it with !!, so this
     * must have run first.
     */
    override fun updateRestClient() {
        restClient = App.instance?.getRestClient()
    }

    override fun getAppVersion(data: OnCallExecuted<List<AppVersionDTO>>) {
        // The filter is sent as a string holding a "where" entry with "os" equal to 1. If building
        // it throws, the partly built query is still sent.
        val query: b = b()
        try {
            val where: b = b()
            where.w("os", 1)
            query.w("where", where)
        } catch (e: JSONException) {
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
     * Loads one page of 10 groups, newest createdOn first. Offset counts the items to skip, so
     * offset 20 returns items 21 to 30.
     */
    override fun getGroups(studentId: String, offset: Int, executed: OnCallExecuted<List<GroupDto>>?) {
        val query: b = b()
        try {
            val orderBy: a = a()
            orderBy.p("createdOn DESC")
            query.w("order", orderBy)
            query.w("limit", 10)
            query.w("offset", offset)
            val where: b = b()
            where.w("groupType", 0)
            query.w("where", where)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val tenantGroups = b()
        // groupType 0 is sent twice: inside the query's "where" and as a separate tenantGroups
        // argument.
        val groupType = 0
        tenantGroups.w("groupType", groupType)
        val call = restClient!!.groups(studentId, query.toString(), tenantGroups.toString())
        RestCall<List<GroupDto>>().executeCall(executed, call)
    }

    /**
     * Uses the same filter and ordering as getGroups but sets no limit or offset, so every group
     * is requested in one call.
     */
    override fun getAllGroups(studentId: String, executed: OnCallExecuted<List<GroupDto>>?) {
        val query: b = b()
        try {
            val `where` = b()
            `where`.w("groupType", 0)
            query.w("where", `where`)
            val order = a()
            order.p("createdOn DESC")
            query.w("order", order)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val tenantGroups = b()
        tenantGroups.w("groupType", 0)
        val call = restClient!!.groups(studentId, query.toString(), tenantGroups.toString())
        RestCall<List<GroupDto>>().executeCall(executed, call)
    }

    override fun getFeeds(
        studentId: String,
        offset: Int,
        httpCode: List<String>?,
        executed: OnCallExecuted<List<FeedDto>>?
    ) {
        val query = b()
        try {
            val ordering = a()
            ordering.p("createdOn DESC")
            query.w("order", ordering)
            query.w("limit", 10)
            query.w("offset", offset)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var filter: b? = null
        // The id filter is built only when httpCode has entries. With codes "x" and "y", the
        // filter holds "id" → "inq" → ["x", "y"].
        if (httpCode != null && httpCode.size > 0) {
            try {
                val idArray = a()
                for (intCode in httpCode) {
                    idArray.p(intCode)
                }
                val inArray = b()
                inArray.w("inq", idArray)
                filter = b()
                filter.w("id", inArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // filters is null when httpCode is null, empty or failed to build, so no id restriction is
        // passed.
        val filters = filter?.toString()
        val call = restClient!!.feed(studentId, query.toString(), filters)
        RestCall<List<FeedDto>>().executeCall(executed, call)
    }

    /**
     * Uses the same 10-item, newest-first paging as getFeeds, with no student id and no id filter.
     */
    override fun splUserFeeds(offset: Int, executed: OnCallExecuted<List<FeedDto>>?) {
        val query = b()
        try {
            val ordering = a()
            ordering.p("createdOn DESC")
            query.w("order", ordering)
            query.w("limit", 10)
            query.w("offset", offset)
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
        // Only non-null fields are put in the body. Null fields are left out entirely rather than
        // sent as null.
        val jsonObject = b()
        try {
            if (updateProfileData.firstName != null) jsonObject.w("firstName", updateProfileData.firstName)
            if (updateProfileData.lastName != null) jsonObject.w("lastName", updateProfileData.lastName)
            if (updateProfileData.instrument != null) jsonObject.w("instrument", updateProfileData.instrument)
            if (updateProfileData.genre != null) jsonObject.w("genre", updateProfileData.genre)
            if (updateProfileData.username != null) jsonObject.w("username", updateProfileData.username)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.updateTenant(tenantId, userId, getRequestBody(jsonObject))
        RestCall<StatusCodeModel>().executeCall(executed, call)
    }

    override fun resetPassword(token: String, password: String, executed: OnCallExecuted<Void?>?) {
        val data = b()
        try {
            data.w("client_id", "mobileapp")
            data.w("client_secret", "YOUR_CLIENT_SECRET")
            data.w("password", password)
            data.w("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.resetPassword(getRequestBody(data))
        RestCall<Void?>().executeCall(executed, call)
    }

    override fun verifyResetPasswordLink(
        token: String,
        data: OnCallExecuted<SuccessModel?>
    ) {
        val body = b()
        try {
            body.w("client_id", "mobileapp")
            body.w("token", token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Unlike the other calls here, this one goes through restClientSuperAdmin, so that client
        // must be set.
        val call = restClientSuperAdmin!!.verifyResetPasswordLink(getRequestBody(body))
        RestCall<SuccessModel?>().executeCall(data, call)
    }

    override fun forgetPassword(userName: String, tenantId: String, executed: OnCallExecuted<SuccessModel?>?) {
        val data = b()
        try {
            data.w("client_id", "mobileapp")
            data.w("client_secret", "YOUR_CLIENT_SECRET")
            data.w("username", userName)
            data.w("tenantId", tenantId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.forgetPassword(getRequestBody(data))
        RestCall<SuccessModel?>().executeCall(executed, call)
    }

    override fun deleteUserPhoto(
        tenantId: String,
        userId: String,
        executed: OnCallExecuted<Any?>?
    ) {
        val jsonObject = b()
        try {
            // The photo is removed by sending "photoUrl" as an empty string.
            jsonObject.w("photoUrl", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.deleteUserPhoto(tenantId, userId, getRequestBody(jsonObject))
        RestCall<Any?>().executeCall(executed, call)
    }

    override fun notificationAccess(
        userId: String,
        userTenantId: String,
        pubnubToken: String,
        mAccessDurationMillis: Long,
        executed: OnCallExecuted<SuccessModel?>?
    ) {
        // Builds a body where "receiver" → "to" lists two entries, "user_<userId>" and
        // "user_<userTenantId>", each with type 0. "options" → "ttl" carries
        // mAccessDurationMillis. For example, userId 42 gives "user_42".
        val jsonObject = b()
        try {
            val to = a()
            var jsonObject1 = b()
            //userId
            jsonObject1.w("id", "user_$userId")
            jsonObject1.w("type", 0)
            to.p(jsonObject1)
            //userTenantId
            jsonObject1 = b()
            jsonObject1.w("id", "user_$userTenantId")
            jsonObject1.w("type", 0)
            to.p(jsonObject1)
            val jsonObject2 = b()
            jsonObject2.w("to", to)
            // jsonObject1 is reassigned to a fresh instance for "options". The earlier instances
            // are already appended to "to" and are not changed.
            jsonObject1 = b()
            jsonObject1.w("ttl", mAccessDurationMillis)
            jsonObject.w("receiver", jsonObject2)
            jsonObject.w("type", 0)
            jsonObject.w("options", jsonObject1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.notificationAccess(pubnubToken, userId, getRequestBody(jsonObject))
        RestCall<SuccessModel?>().executeCall(executed, call)
    }

    override fun notificationListing(
        offset: Int,
        executed: OnCallExecuted<List<NotificationDetailDto>?>?
    ) {
        // Paging for this listing comes from getPageQuery, not from the 10-item query built inline
        // elsewhere.
        val query = getPageQuery(offset)
        val call = restClient!!.notificationListing(query.toString())
        RestCall<List<NotificationDetailDto>?>().executeCall(executed, call)
    }

    override fun notificationCount(data: OnCallExecuted<NotificationCountDto?>) {
        val query = b()
        try {
            // Only unread notifications are counted.
            query.w("isRead", false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val call = restClient!!.notificationCount(query.toString())
        RestCall<NotificationCountDto?>().executeCall(data, call)
    }

    override fun notificationRead(id: String, data: OnCallExecuted<Any?>) {
        val call = restClient!!.notificationRead(id)
        RestCall<Any?>().executeCall(data, call)
    }

    override fun notificationAllRead(data: OnCallExecuted<Any?>) {
        val call = restClient!!.notificationAllRead()
        RestCall<Any?>().executeCall(data, call)
    }
}
