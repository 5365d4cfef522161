/*
 * Declares the profile, group, feed, notification and app-version calls, each returning Unit and
 * delivering its result through an OnCallExecuted. Several result types are nullable, such as
 * SuccessModel?, Any? and Void?, and so are most callbacks, so an implementation must allow for
 * null in both places. updateRestClient is the one member without a callback.
 */
package com.lanlevia.app.model.repository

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
import com.lanlevia.app.model.repository.retrofit.StatusCodeModel

/**
 * This is Responsible for the Api calling
 */
interface ITenantRepository
{
    fun forgetPassword(userName: String, tenantId: String, executed: OnCallExecuted<SuccessModel?>?)
    fun updateRestClient()
    fun getTenant(tenantId: String, userId: String, executed: OnCallExecuted<UserTenantDto>?)
    fun deleteUserPhoto(tenantId: String, userId: String, executed: OnCallExecuted<Any?>?)
    // Unlike the other profile calls, it delivers a StatusCodeModel rather than a DTO or a
    // SuccessModel.
    fun updateTenant(tenantId: String, userId: String, updateProfileData: UpdateProfileData, executed: OnCallExecuted<StatusCodeModel>?)

    // Paged by offset, while getAllGroups takes only studentId.
    fun getGroups(studentId: String, offset: Int, executed: OnCallExecuted<List<GroupDto>>?)

    fun countries(data: OnCallExecuted<List<CountryDto>>)

    // The result type is Void?, so the callback carries no usable body.
    fun resetPassword(token: String, password: String, executed: OnCallExecuted<Void?>?)
    fun verifyResetPasswordLink(token: String, data: OnCallExecuted<SuccessModel?>)

    // httpCode is a nullable list whose items may also be null.
    fun getFeeds(studentId: String, offset: Int, httpCode: List<String?>?, executed: OnCallExecuted<List<FeedDto>>?)

    fun getAllGroups(studentId: String, executed: OnCallExecuted<List<GroupDto>>?)
    // mAccessDurationMillis is a Long, while every other id here is a String.
    fun notificationAccess(userId: String, userTenantId: String, pubnubToken: String, mAccessDurationMillis: Long, executed: OnCallExecuted<SuccessModel?>?)

    fun splUserFeeds(offset: Int, executed: OnCallExecuted<List<FeedDto>>?)

    fun notificationCount(data: OnCallExecuted<NotificationCountDto?>)

    // Paged by offset only; no page size is passed.
    fun notificationListing(offset: Int, executed: OnCallExecuted<List<NotificationDetailDto>?>?)
    fun notificationRead(id: String, data: OnCallExecuted<Any?>)
    fun notificationAllRead(data: OnCallExecuted<Any?>)

    fun getAppVersion(data: OnCallExecuted<List<AppVersionDTO>>)
}
